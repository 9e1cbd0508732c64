/*
 * Declares the view references and the two binding variables for the email login and registration
 * screen, and leaves it to a subclass such as LoginRegistrationBindingImpl to decide how the
 * variables are applied. The constructor receives every view already resolved and stores each one
 * in a final field, so the set of views is fixed for the life of the binding. The mData and
 * mLoginButtonHandler variables are written by the setters and read during each binding pass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;

/**
 * Binding class for LoginRegistrationFragment, using LoginRegistrationDataModel to bind the fields
 */
public abstract class LoginRegistrationBinding extends ViewDataBinding {

    /**
     * Model the views are bound to. It is assigned by setData, returned by getData, and stays null
     * until setData first runs.
     */
    public LoginRegistrationDataModel mData;

    /**
     * Fragment that receives button clicks and keyboard editor actions. While it is null, clicks
     * and editor actions are not forwarded anywhere.
     */
    public LoginRegistrationFragment mLoginButtonHandler;

    /**
     * Button beside the email field. In the implementation, its click goes to the fragment's
     * clearEmail.
     */
    public final ImageButton clearEmail;

    public final AutoDecodeTextInputEditText email;

    public final AutoDecodeButton emailSignInButton;

    public final LinearLayout emailbackground;

    public final ConstraintLayout emailblur;

    public final TextInputLayout emaillayout;

    /**
     * Shows the model's error message and is hidden whenever that message is blank.
     */
    public final AutoDecodeTextView errorText;

    public final AutoDecodeButton forgotPassword;

    public final RelativeLayout layoutContainer;

    public final AutoDecodeButton newuser;

    public final AutoDecodeTextInputEditText password;

    public final AutoDecodeTextView passwordRules;

    public final LinearLayout passwordbackground;

    public final LinearLayout passwordblur;

    public final TextInputLayout passwordlayout;

    public final AppCompatCheckBox privacyCheckbox;

    public final LinearLayout privacyLayout;

    public final TextView privacyText;

    /**
     * Shown only when the model has a non-blank privacy message but no privacy-policy input.
     */
    public final TextView textblob;

    /**
     * Takes every view already looked up by the caller. _localFieldCount tells ViewDataBinding how
     * many observable objects this binding can register for change tracking.
     */
    public LoginRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton clearEmail
            , AutoDecodeTextInputEditText email
            , AutoDecodeButton emailSignInButton
            , LinearLayout emailbackground
            , ConstraintLayout emailblur
            , TextInputLayout emaillayout
            , AutoDecodeTextView errorText
            , AutoDecodeButton forgotPassword
            , RelativeLayout layoutContainer
            , AutoDecodeButton newuser
            , AutoDecodeTextInputEditText password
            , AutoDecodeTextView passwordRules
            , LinearLayout passwordbackground
            , LinearLayout passwordblur
            , TextInputLayout passwordlayout
            , AppCompatCheckBox privacyCheckbox
            , LinearLayout privacyLayout
            , TextView privacyText
            , TextView textblob
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEmail = clearEmail;
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.emailbackground = emailbackground;
        this.emailblur = emailblur;
        this.emaillayout = emaillayout;
        this.errorText = errorText;
        this.forgotPassword = forgotPassword;
        this.layoutContainer = layoutContainer;
        this.newuser = newuser;
        this.password = password;
        this.passwordRules = passwordRules;
        this.passwordbackground = passwordbackground;
        this.passwordblur = passwordblur;
        this.passwordlayout = passwordlayout;
        this.privacyCheckbox = privacyCheckbox;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.textblob = textblob;
    }

    public abstract void setLoginButtonHandler(LoginRegistrationFragment loginButtonHandler);

    /**
     * Returns the currently bound model, or null before setData has been called.
     */
    public LoginRegistrationDataModel getData() {
        return mData;
    }

    /**
     * In LoginRegistrationBindingImpl this stores the model, starts observing it and schedules a
     * rebind.
     */
    public abstract void setData(LoginRegistrationDataModel data);
}
