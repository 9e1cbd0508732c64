/*
 * Declares the views and binding variables for the single sign-on registration screen: a privacy
 * checkbox inside its layout, the sso button and a textblob view. The constructor stores each
 * resolved view in a final field. Subclasses implement the two abstract setters that apply the
 * model and the click handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment;

/**
 * For SSO Flow : Binding Class for {@link SSORegistrationFragment} bound to {@link SSORegistrationDataModel}
 */
public abstract class LoginSSOBinding extends ViewDataBinding {


    /**
     * Model for this screen; it stays null until a subclass's setData stores one.
     */
    public SSORegistrationDataModel mData;

    public SSORegistrationFragment mLoginButtonHandler;

    public final AppCompatCheckBox privacyCheckbox;

    public final LinearLayout privacyLayout;

    public final AutoDecodeButton sso;

    public final TextView textblob;


    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding may
     * register.
     */
    public LoginSSOBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox privacyCheckbox
            , LinearLayout privacyLayout
            , AutoDecodeButton sso
            , TextView textblob
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyCheckbox = privacyCheckbox;
        this.privacyLayout = privacyLayout;
        this.sso = sso;
        this.textblob = textblob;
    }


    public abstract void setLoginButtonHandler(SSORegistrationFragment loginButtonHandler);
    public abstract void setData(SSORegistrationDataModel data);

}
