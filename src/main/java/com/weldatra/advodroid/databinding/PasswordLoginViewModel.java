/*
 * Holds the password login screen's view references and its two bindable variables, a
 * PasswordLoginIdentityFragment handler and a PasswordIdentityModel. The setters that store the
 * variables and schedule view updates are left to the implementing subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;

public abstract class PasswordLoginViewModel extends ViewDataBinding {
    // views
    public final CoordinatorLayout body;
    public final Button emailSignInButton;
    public final TextView errorText;
    public final Guideline guideline3;
    public final TextView helpText;
    public final EditText password;
    public final LinearLayout passwordbackground;
    public final LinearLayout passwordblur;
    public final TextInputLayout passwordlayout;
    // variables
    public PasswordLoginIdentityFragment mLoginButtonHandler;
    /**
     * The implementation's click, editor and text-change listeners read mData when the event
     * fires, so it may be null until setData has run.
     */
    public PasswordIdentityModel mData;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is the number
     * of observable slots the subclass registers.
     */
    public PasswordLoginViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout body
        , Button emailSignInButton
        , TextView errorText
        , Guideline guideline3
        , TextView helpText
        , EditText password
        , LinearLayout passwordbackground
        , LinearLayout passwordblur
        , TextInputLayout passwordlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.emailSignInButton = emailSignInButton;
        this.errorText = errorText;
        this.guideline3 = guideline3;
        this.helpText = helpText;
        this.password = password;
        this.passwordbackground = passwordbackground;
        this.passwordblur = passwordblur;
        this.passwordlayout = passwordlayout;
    }
    /**
     * The implementation stores the handler and flags the bindings that use it for the next pass.
     */
    public abstract void setLoginButtonHandler(PasswordLoginIdentityFragment LoginButtonHandler);

    public abstract void setData(PasswordIdentityModel Data);

    /**
     * Returns the last model given to setData, or null before any call.
     */
    public PasswordIdentityModel getData() {
        return mData;
    }
}
