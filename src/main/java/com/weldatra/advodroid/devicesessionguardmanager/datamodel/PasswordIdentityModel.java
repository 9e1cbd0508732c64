/*
 * Bindable state for the password screen: error text, help text, entered password, and whether the
 * submit button shows. Each setter stores its value and notifies the matching BR id so that bound
 * views refresh. A static helper styles the submit button with a white right arrow and white text
 * over the program's primary color.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Model containing information about what to display on the Password User Interface
 */
public class PasswordIdentityModel extends BaseObservable {

    public String mErrorText;
    public String mHelpText;
    public String mPasswordText;
    /**
     * Layouts read this through getDisplayButton; a change reaches the view only through the
     * notification in setDisplayButton.
     */
    public boolean mDisplayButton;

    @Bindable
    public String getErrorText() {
        return mErrorText;
    }

    @Bindable
    public String getHelpText() {
        return mHelpText;
    }

    @Bindable
    public String getPasswordText() {
        return mPasswordText;
    }

    @Bindable
    public boolean getDisplayButton() {
        return mDisplayButton;
    }

    public void setErrorText(String errorText){
        mErrorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    public void setHelpText(String helpText){
        mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    public void setPasswordText(String passwordText){
        mPasswordText = passwordText;
        notifyPropertyChanged(BR.passwordText);
    }

    public void setDisplayButton(boolean displayButton){
        mDisplayButton = displayButton;
        notifyPropertyChanged(BR.displayButton);
    }

    public static void styleSubmitButton(Button button, PasswordIdentityModel model) {
        Context context = button.getContext();
        // The arrow is mutated before tinting so other users of this resource keep their color;
        // setCompoundDrawablesWithIntrinsicBounds places it on the right at its natural size.
        Drawable drawableRight =  ContextCompat.getDrawable(context, R.drawable.arrow_right);
        UIUtil.tintDrawable(drawableRight.mutate(), Color.WHITE);
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(AssetManager.getPrimaryColor(button.getContext()));
    }
}
