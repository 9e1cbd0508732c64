/*
 * Abstract binding for a login screen. It holds the views a subclass supplies (guest login button,
 * program image, multi-state background, pill container and title rows) and the LoginViewDataModel
 * they show. The subclass passes the located views to the constructor and implements setData.
 * getData only returns the current model, which can be null.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

public abstract class LoginViewModel extends ViewDataBinding {
    public final AutoDecodeButton guestLogin;
    public final ImageView image;
    public final SCMultiStateView multiState;
    public final LinearLayout pillcontainer;
    public final FrameLayout rootContainer;
    public final LinearLayout title;
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView titleSecondary;
    /**
     * Set through setData; null until a model is set.
     */
    public LoginViewDataModel mData;

    public LoginViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , AutoDecodeButton guestLogin, ImageView image, SCMultiStateView multiState
        , LinearLayout pillcontainer, FrameLayout rootContainer, LinearLayout title
        , AutoDecodeTextView titleSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLogin = guestLogin;
        this.image = image;
        this.multiState = multiState;
        this.pillcontainer = pillcontainer;
        this.rootContainer = rootContainer;
        this.title = title;
        this.titleSecondary = titleSecondary;
    }
    public abstract void setData(LoginViewDataModel Data);
    public LoginViewDataModel getData() {
        return mData;
    }
}
