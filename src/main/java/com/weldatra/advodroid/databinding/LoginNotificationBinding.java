/*
 * Declares the binding for a login notification screen. It holds a LoginNotificationFragment as
 * button handler, a LoginNotificationDataModel as data, and the views of the form: email and
 * password inputs with their float labels, two buttons, title and description texts, an error
 * text, and a privacy checkbox row. Both setters are abstract, so storing the variables and
 * refreshing the views are left to a concrete subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;

public abstract class LoginNotificationBinding extends ViewDataBinding {

    /**
     * Unlike the final view fields, these two variables can change after construction.
     */
    public LoginNotificationFragment mButtonHandler;
    public LoginNotificationDataModel mData;
    public final CoordinatorLayout content;
    /**
     * The email field is a plain TextInputEditText, while both password fields use
     * AutoDecodeTextInputEditText.
     */
    public final TextInputEditText emailEditor;
    public final TextInputLayout emailFloatLabel;
    public final AutoDecodeTextView errorText;
    public final ImageView imageOverlay;
    public final AutoDecodeButton notificationButton;
    public final AutoDecodeButton notificationButton2;
    public final AutoDecodeTextView notificationDescription;
    public final LinearLayout notificationLayout;
    public final AutoDecodeTextView notificationTitle;
    public final AutoDecodeTextInputEditText password;
    public final TextInputLayout passwordFloatLabel;
    public final AppCompatCheckBox privacyCheckbox;
    public final LinearLayout privacyLayout;
    public final TextView privacyText;
    public final ScrollView scrollView;
    public final AutoDecodeTextInputEditText updatePassword;
    public final TextInputLayout updatePasswordFloatLabel;

    /**
     * Views are stored in argument order. Several arguments share a type, such as the three
     * TextInputLayout labels, the two AutoDecodeButton buttons and the two
     * AutoDecodeTextInputEditText fields, so swapping them still compiles but wires the wrong
     * view.
     */
    public LoginNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout content, TextInputEditText emailEditor, TextInputLayout emailFloatLabel
        , AutoDecodeTextView errorText, ImageView imageOverlay, AutoDecodeButton notificationButton
        , AutoDecodeButton notificationButton2, AutoDecodeTextView notificationDescription
        , LinearLayout notificationLayout, AutoDecodeTextView notificationTitle
        , AutoDecodeTextInputEditText password, TextInputLayout passwordFloatLabel
        , AppCompatCheckBox privacyCheckbox, LinearLayout privacyLayout
        , TextView privacyText, ScrollView scrollView, AutoDecodeTextInputEditText updatePassword
        , TextInputLayout updatePasswordFloatLabel) {
        // The subclass supplies the local field count, which is how many observables it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emailEditor = emailEditor;
        this.emailFloatLabel = emailFloatLabel;
        this.errorText = errorText;
        this.imageOverlay = imageOverlay;
        this.notificationButton = notificationButton;
        this.notificationButton2 = notificationButton2;
        this.notificationDescription = notificationDescription;
        this.notificationLayout = notificationLayout;
        this.notificationTitle = notificationTitle;
        this.password = password;
        this.passwordFloatLabel = passwordFloatLabel;
        this.privacyCheckbox = privacyCheckbox;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.scrollView = scrollView;
        this.updatePassword = updatePassword;
        this.updatePasswordFloatLabel = updatePasswordFloatLabel;
    }

    public abstract void setButtonHandler(LoginNotificationFragment buttonHandler);

    public abstract void setMData(LoginNotificationDataModel mData);
}
