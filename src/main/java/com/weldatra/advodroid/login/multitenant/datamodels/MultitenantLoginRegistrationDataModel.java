/*
 * Holds the title, description, button, stage, user-name and error state that a data-bound
 * multitenant login screen shows, plus static helpers that style views passed in. The setters for
 * title, description, both button texts, help text, sign-in button, error, user name and text blob
 * call notifyPropertyChanged with the matching BR id so bound views refresh, while the button
 * model, input and stage setters only store the value. applyLoginInputStyle reads getStage to pick
 * between an email look and an organisation-lookup look, so the stage must be set before it runs.
 */
package com.weldatra.advodroid.login.multitenant.datamodels;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class MultitenantLoginRegistrationDataModel extends BaseObservable {
    public String mTitle;
    public String mDescription;
    public String mButton1Text;
    public String mButton2Text;

    public ApiButtonModel mButton1;
    public ApiButtonModel mButton2;

    /**
     * Toggled by the fragment's keyboard listener: true while the soft keyboard is judged open.
     */
    public boolean mDisplayHelpText;
    public boolean mDisplaySigninButton;
    public String mErrorText;
    public AuthenticationFlowResponse.Input mInput1;
    /**
     * Stage name copied from the flow; "org_lookup" changes the input style here, and the fragment
     * also branches on "multitenant_landing".
     */
    public String mStage;
    public String mUserNameText;

    /**
     * Hiding is immediate with GONE; showing resets alpha to 0 first so the 250 ms fade always
     * starts from fully transparent, even for a button that was already visible.
     */
    public static void setButtonVisibility(Button button, boolean isVisible) {
        if (!isVisible) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setAlpha(0.0f);
            button.animate().alpha(1.0f).setDuration(250).start();
        }
    }

    /**
     * All fields start null or false until the model is filled in.
     */
    public MultitenantLoginRegistrationDataModel() {
    }

    public static void applyLoginInputStyle(EditText editText, LinearLayout backgroundContainer, MultitenantLoginRegistrationDataModel dataModel) {
        // mutate() before tinting gives this drawable its own state, so the tint does not spread
        // to other users of the same resource.
        Drawable background = ContextCompat.getDrawable(backgroundContainer.getContext(),
                R.drawable.transparent_button);
        UIUtil.tintDrawable(background.mutate(), ContextCompat.getColor(editText.getContext(),
                R.color.black_20_fade));
        backgroundContainer.setBackground(background);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Email icon and email keyboard are the defaults; the org_lookup branch below replaces
        // both with the org icon and a plain text keyboard.
        Drawable drawableStart = ContextCompat.getDrawable(backgroundContainer.getContext(),
                R.drawable.login_email_editor);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (StringUtils.equals(dataModel.getStage(), "org_lookup")) {
            drawableStart = ContextCompat.getDrawable(backgroundContainer.getContext(),
                    R.drawable.login_org_editor);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        UIUtil.tintDrawable(drawableStart.mutate(), ContextCompat.getColor(editText.getContext(),
                R.color.black_30_fade));
        editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
        editText.setHintTextColor(ContextCompat.getColor(editText.getContext(),
                R.color.black_30_fade));
        // The existing hint is passed through UrlUtil.decodeUrl and written back; getHint() must
        // be non-null here or toString throws.
        editText.setHint(UrlUtil.decodeUrl(editText.getHint().toString(),
                MultitenantLoginRegistrationDataModel.class.getSimpleName()));
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    /**
     * Stores without notifying, so a bound view does not refresh when only the model changes.
     */
    public void setButton1(ApiButtonModel button1) {
        mButton1 = button1;
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String button1Text) {
        mButton1Text = button1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    public void setButton2(ApiButtonModel button2) {
        mButton2 = button2;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
        notifyPropertyChanged(BR.description);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String button2Text) {
        mButton2Text = button2Text;
        notifyPropertyChanged(BR.button2Text);
    }

    public boolean isDisplayHelpText() {
        return mDisplayHelpText;
    }

    public void setDisplayHelpText(boolean displayHelpText) {
        mDisplayHelpText = displayHelpText;
        notifyPropertyChanged(BR.displayHelpText);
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

    public void setErrorText(String errorText) {
        mErrorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    public AuthenticationFlowResponse.Input getInput1() {
        return mInput1;
    }

    public void setInput1(AuthenticationFlowResponse.Input input1) {
        mInput1 = input1;
    }

    public String getStage() {
        return mStage;
    }

    /**
     * No notifyPropertyChanged here, so bound views do not react to a stage change;
     * applyLoginInputStyle and the fragment read the value when they run.
     */
    public void setStage(String stage) {
        mStage = stage;
    }

    public String getUserNameText() {
        return mUserNameText;
    }

    public void setUserNameText(String userNameText) {
        mUserNameText = userNameText;
        notifyPropertyChanged(BR.userNameText);
    }

    /**
     * Write-only from this class: there is no getter, and the field is declared below.
     */
    public void setTextBlob(String textBlob) {
        mTextBlob = textBlob;
        notifyPropertyChanged(BR.textBlob);
    }

    public String mTextBlob;
}
