/*
 * Holds the state of one login or registration step as an observable model for data binding:
 * entered user name and password, terms acceptance, up to three server-described buttons with
 * their labels, title, description, error text and policy text. Setters for displayed text and
 * flags assign the field and then call notifyPropertyChanged so bound views refresh, while setters
 * for button models, input descriptors, stage and password rules only store the value. The static
 * helpers style the screen's fields, buttons, checkbox and policy text from AssetManager colors,
 * and toggleSigninButton fades the sign-in button in or hides it. The alias getters at the end
 * read the same fields under other names, so both sets of names return identical values.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LoginRegistrationDataModel extends BaseObservable {
    public String mUserNameText;
    public String mPasswordText;
    public boolean mTermsAndConditionsAccepted;
    /**
     * setPasswordRulesText stores this without notifying observers, unlike the user name and
     * password setters.
     */
    public String mPasswordRulesText;
    public String mTextBlob;
    public String mErrorText;
    public String mStage;
    public ApiButtonModel mButton1;
    public String mButton1Text;
    public ApiButtonModel mButton2;
    public String mButton2Text;
    public ApiButtonModel mButton3;
    public String mButton3Text;
    public String mTitle;
    public String mDescription;
    /**
     * Also read through isNewUserSectionShown.
     */
    public boolean mDisplaySigninButton;

    /**
     * Input descriptor for the terms checkbox; isFormValid treats a null value as a step with no
     * terms requirement.
     */
    public AuthenticationFlowResponse.Input mInputTermsAndConditions;
    public AuthenticationFlowResponse.Input mInput1;
    public AuthenticationFlowResponse.Input mInput2;

    public LoginRegistrationDataModel() {
    }

    public String getUserNameText() {
        return mUserNameText;
    }


    // Arguments to notifyPropertyChanged are generated data-binding property ids.
    public void setUserNameText(String mUserNameText) {
        // The field is assigned before notifying so that listeners which call the getter during
        // notification already see the new value.
        this.mUserNameText = mUserNameText;
        notifyPropertyChanged(BR.userNameText);
    }
    public void setPasswordText(String mPasswordText) {
        this.mPasswordText = mPasswordText;
        notifyPropertyChanged(BR.passwordText);
        notifyPropertyChanged(8);
    }
    public void setPasswordRulesText(String mPasswordRulesText) {
        this.mPasswordRulesText = mPasswordRulesText;
    }
    public String getPasswordRulesText(){return this.mPasswordRulesText;}
    public String getPasswordText() {
        return mPasswordText;
    }



    public String getStage() {
        return mStage;
    }

    public void setStage(String mStage) {
        this.mStage = mStage;
    }
    /**
     * True when the password is not blank and the terms are either absent or accepted. For
     * example, password "abc" with a terms input and an unticked box gives false, the same
     * password with no terms input gives true, and a null, empty or all-whitespace password always
     * gives false.
     */
    public boolean isFormValid() {
        return (StringUtils.isNotBlank(getPasswordText()) && (getInputTermsAndConditions() == null || isTermsAndConditionsAccepted()));
    }

    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }


    public void setTermsAndConditionsAccepted(boolean mTermsAndConditionsAccepted) {
        // Assigned first, then observers are notified so that bound views re-read the new state.
        this.mTermsAndConditionsAccepted = mTermsAndConditionsAccepted;
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
        notifyPropertyChanged(8);

    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public void setButton1(ApiButtonModel mButton1) {
        this.mButton1 = mButton1;
    }

    public String getTextBlob() {
        return mTextBlob;
    }
    public void setTextBlob(String mTextBlob) {
        this.mTextBlob = mTextBlob;
        notifyPropertyChanged(BR.textBlob);
    }
    public String getButton1Text() {
        return mButton1Text;
    }
    public void setButton1Text(String mButton1Text) {
        this.mButton1Text = mButton1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    public void setButton2(ApiButtonModel mButton2) {
        this.mButton2 = mButton2;
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String mButton2Text) {
        this.mButton2Text = mButton2Text;
        notifyPropertyChanged(BR.button2Text);
    }

    public ApiButtonModel getButton3() {
        return mButton3;
    }

    public void setButton3(ApiButtonModel mButton3) {
        this.mButton3 = mButton3;
    }

    public String getButton3Text() {
        return mButton3Text;
    }

    public void setButton3Text(String mButton3Text) {
        this.mButton3Text = mButton3Text;
        notifyPropertyChanged(BR.button3Text);
    }

    public boolean isDisplaySigninButton() {
        return mDisplaySigninButton;
    }

    public void setDisplaySigninButton(boolean displaySigninButton) {
        mDisplaySigninButton = displaySigninButton;
        notifyPropertyChanged(BR.displaySigninButton);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String mErrorText) {
        this.mErrorText = mErrorText;
        notifyPropertyChanged(BR.errorText);
    }

    public AuthenticationFlowResponse.Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    public void setInputTermsAndConditions(AuthenticationFlowResponse.Input mInputTermsAndConditions) {
        this.mInputTermsAndConditions = mInputTermsAndConditions;
    }

    public AuthenticationFlowResponse.Input getInput1() {
        return mInput1;
    }

    public void setInput1(AuthenticationFlowResponse.Input mInput1) {
        this.mInput1 = mInput1;
    }

    public AuthenticationFlowResponse.Input getInput2() {
        return mInput2;
    }

    public void setInput2(AuthenticationFlowResponse.Input mInput2) {
        this.mInput2 = mInput2;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
        notifyPropertyChanged(BR.description);
    }
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        notifyPropertyChanged(BR.title);
    }

    public static void styleUserNameField(EditText editText, View parentView, View breakingLine, ImageButton cancelBtn, String inputType) {

        // Every tint below is derived from this single text color, so the field follows the
        // program's theme.
        int textColor = AssetManager.getTextColor(editText.getContext());

        Drawable popupViewBackground = ContextCompat.getDrawable(parentView.getContext(), R.drawable.transparent_button);
        // mutate() gives this drawable its own state, so tinting does not leak into other views
        // that load the same resource. Alpha 51 of 255 makes the background about 20% opaque.
        UIUtil.tintDrawable(popupViewBackground.mutate(), ColorUtils.setAlphaComponent(textColor, 51));
        parentView.setBackground(popupViewBackground);
        editText.setTextColor(AssetManager.getTextColor(editText.getContext()));

        Drawable userEmailDrawable;

        // The match is exact and case-sensitive, so "Email", any other type and a null inputType
        // all get the user icon.
        if (StringUtils.compare("email", inputType) == 0) {
            userEmailDrawable = ContextCompat.getDrawable(parentView.getContext(), R.drawable.login_email_editor);
        } else {
            userEmailDrawable = ContextCompat.getDrawable(parentView.getContext(), R.drawable.login_user_editor);
        }
        // Alpha 127 of 255 draws the icon and the hint text at about half opacity.
        UIUtil.tintDrawable(userEmailDrawable.mutate(), ColorUtils.setAlphaComponent(textColor, 127));
        editText.setCompoundDrawablesWithIntrinsicBounds(userEmailDrawable, null, null, null);
        editText.setHintTextColor(ColorUtils.setAlphaComponent(textColor, 127));

        // The separator line uses the text color shaded by a factor of 0.3f.
        breakingLine.setBackgroundColor(UtilColor.shadeColor(textColor, 0.3f));
        Drawable close = cancelBtn.getDrawable();
        // Alpha 76 of 255 makes the clear button about 30% opaque.
        UIUtil.tintDrawable(close.mutate(), ColorUtils.setAlphaComponent(textColor, 76));
        cancelBtn.setImageDrawable(close);
    }

    public static void styleTextView(TextView textView, LoginRegistrationDataModel ignored) {
        // Only the text color is applied; the model argument is not read.
        int textColor = AssetManager.getTextColor(textView.getContext());
        textView.setTextColor(textColor);
    }

    public static void styleButton(Button button, LoginRegistrationDataModel ignored) {
        int textColor = AssetManager.getTextColor(button.getContext());
        // Alpha 114 of 255 draws the button label at about 45% opacity.
        button.setTextColor(ColorUtils.setAlphaComponent(textColor, 114));
    }

    public static void stylePasswordField(EditText editText, LinearLayout parentView, TextInputLayout textInputLayout, LinearLayout breakingLine) {
        // Uses the same color scheme as styleUserNameField, with a password icon and the
        // password-visibility toggle in place of a clear button.
        int textColor = AssetManager.getTextColor(editText.getContext());
        Drawable popupViewBackground = ContextCompat.getDrawable(parentView.getContext(), R.drawable.transparent_button);
        UIUtil.tintDrawable(popupViewBackground.mutate(), ColorUtils.setAlphaComponent(textColor, 51));
        parentView.setBackground(popupViewBackground);
        Drawable passwordDrawable = ContextCompat.getDrawable(parentView.getContext(), R.drawable.login_password_editor);
        UIUtil.tintDrawable(passwordDrawable, ColorUtils.setAlphaComponent(textColor, 127));
        editText.setTextColor(AssetManager.getTextColor(editText.getContext()));
        // The relative variant places the icon at the start edge, which is the right-hand side in
        // right-to-left layouts.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(passwordDrawable, null, null, null);
        editText.setHintTextColor(ColorUtils.setAlphaComponent(textColor, 127));
        Drawable togglePasswordVisibleDrawable = textInputLayout.getPasswordVisibilityToggleDrawable();
        // The toggle is mutated and tinted to alpha 76, about 30% opacity, then set back so the
        // layout uses the tinted copy.
        UIUtil.tintDrawable(togglePasswordVisibleDrawable.mutate(), ColorUtils.setAlphaComponent(textColor, 76));
        textInputLayout.setPasswordVisibilityToggleDrawable(togglePasswordVisibleDrawable);
        breakingLine.setBackgroundColor(UtilColor.shadeColor(textColor, 0.3f));
    }

    public static void styleTermsCheckBox(AppCompatCheckBox checkBox, boolean shouldDisplay) {


        // When hidden, the box is set to GONE, so it takes no space and its colors are left
        // untouched.
        if (shouldDisplay) {
            checkBox.setVisibility(View.VISIBLE);
            int textColor = AssetManager.getTextColor(checkBox.getContext());
            checkBox.setTextColor(textColor);

            // The checkbox button tint is a state list that UtilColor builds from the accent color
            // and gray.
            checkBox.setButtonTintList(UtilColor.createColorStateList(AssetManager.getAccentColor(checkBox.getContext()), Color.GRAY));
        } else {
            checkBox.setVisibility(View.GONE);
        }

    }

    public static void bindTextBlob(TextView textView, String textBlob, boolean textBlobExists) {
        // The China branch needs both the China build and textBlobExists. Otherwise control falls
        // to the linkified path, even in the China build.
        if (Util.isChinaVersion() && textBlobExists) {
            textView.setText(textBlob);
            // In this branch the text is shown plainly, and a tap posts an event for a policy
            // dialog instead of following links.
            textView.setOnClickListener(v -> {
                EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
            });
        } else {
            // With one argument this matches isNotBlank. A null or blank blob leaves the view's
            // previous text and colors as they were.
            if(StringUtils.isNoneBlank(textBlob)) {
                // The blob is trimmed, decoded by UrlUtil and then rendered with clickable links.
                // Links take the same color as the body text.
                Util.setLinkifiedText(textView, UrlUtil.decodeUrl(textBlob.trim(), "initTextBlob"));
                int textColor = AssetManager.getTextColor(textView.getContext());
                textView.setTextColor(textColor);
                textView.setLinkTextColor(textColor);
            }
        }
    }

    public static void setImeActionAndRestart(EditText editText, boolean hasImeActionLabel) {
        // DONE is used when the field has an action label; otherwise NEXT moves focus to the
        // following field.
        if (hasImeActionLabel) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // restartInput makes an already-open keyboard pick up the new IME options, which it would
        // otherwise ignore until the field is focused again.
        try {
            InputMethodManager imm = (InputMethodManager) Util.getActivity(editText).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.restartInput(editText);
        } catch (Exception exception) {
            Timber.d(exception);
        }
    }

    public static void toggleSigninButton(Button signInButtonLayout, boolean shouldDisplay, Button button1Layout, TextView signinText) {

        // The first button's text color is reset in both branches, so it always follows the theme.
        button1Layout.setTextColor(AssetManager.getTextColor(signInButtonLayout.getContext()));

        if (shouldDisplay) {
            Drawable signinButtonDrawable = ContextCompat.getDrawable(signInButtonLayout.getContext(), R.drawable.arrow_right);
            // The arrow icon and label are forced to white to stand on the accent-colored
            // background.
            UIUtil.tintDrawable(signinButtonDrawable.mutate(), Color.WHITE);
            signInButtonLayout.setCompoundDrawablesWithIntrinsicBounds(null, null, signinButtonDrawable, null);
            signInButtonLayout.setTextColor(Color.WHITE);
            signInButtonLayout.setBackground(UIUtil.createStateColorDrawable(AssetManager.getAccentColor(signInButtonLayout.getContext())));

            // onAnimationStart makes the button visible so the fade can be seen, and
            // onAnimationEnd pins alpha to 1 and only then enables clicks.
            Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    signInButtonLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    signInButtonLayout.setAlpha(1f);
                    signInButtonLayout.setClickable(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            };

            // A ViewPropertyAnimator starts by itself on the next frame, so no start() call is
            // needed. The fade runs 500 ms and slows toward its end.
            signInButtonLayout.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(listener)
                    .setInterpolator(new DecelerateInterpolator());
            // INVISIBLE keeps the first button's layout space, so the views around it do not shift
            // when the two buttons swap.
            button1Layout.setVisibility(View.INVISIBLE);
            // Only a visible label is hidden, and the else branch only restores an invisible one,
            // so a label set to GONE elsewhere stays GONE in both branches.
            if (signinText.getVisibility() == View.VISIBLE) {
                signinText.setVisibility(View.INVISIBLE);
            }
        } else {
            button1Layout.setVisibility(View.VISIBLE);
            if (signinText.getVisibility() == View.INVISIBLE) {
                signinText.setVisibility(View.VISIBLE);
            }
            // Hiding happens at once, with no animation, and clicks are disabled so the invisible
            // button cannot be tapped.
            signInButtonLayout.setVisibility(View.INVISIBLE);
            signInButtonLayout.setClickable(false);
        }
    }

    // Properties read and written by LoginRegistrationBindingImpl

    public String getEmail() {
        return mUserNameText;
    }

    /**
     * The alias setters route through the notifying setters, so writes from the binding still
     * raise the userNameText, passwordText and termsAndConditionsAccepted notifications.
     */
    public void setEmail(String email) {
        setUserNameText(email);
    }

    public String getPassword() {
        return mPasswordText;
    }

    public void setPassword(String password) {
        setPasswordText(password);
    }

    public boolean isPrivacyPolicyAccepted() {
        return mTermsAndConditionsAccepted;
    }

    public void setPrivacyPolicyAccepted(boolean accepted) {
        setTermsAndConditionsAccepted(accepted);
    }

    public String getForgotPasswordText() {
        // The labels map by position: forgot password is button 1, sign in is button 2 and new
        // user is button 3, matching the action getters below.
        return mButton1Text;
    }

    public String getSignInButtonText() {
        return mButton2Text;
    }

    public String getNewUserText() {
        return mButton3Text;
    }

    public ApiButtonModel getForgotPasswordAction() {
        return mButton1;
    }

    public ApiButtonModel getSignInAction() {
        return mButton2;
    }

    public ApiButtonModel getNewUserAction() {
        return mButton3;
    }

    public boolean isNewUserSectionShown() {
        // Reads the same flag as isDisplaySigninButton.
        return mDisplaySigninButton;
    }

    public AuthenticationFlowResponse.Input getEmailInput() {
        return mInput1;
    }

    public AuthenticationFlowResponse.Input getPasswordInput() {
        return mInput2;
    }

    public AuthenticationFlowResponse.Input getPrivacyPolicyInput() {
        return mInputTermsAndConditions;
    }

    public String getErrorMessage() {
        return mErrorText;
    }

    public String getPrivacyPolicyMessage() {
        return mTextBlob;
    }

    public String getPasswordRules() {
        return mPasswordRulesText;
    }
}
