/*
 * Holds the state of the notification-style login screen as an observable data-binding model:
 * texts, up to two buttons, up to two inputs, a terms input, and flags for input type and button
 * enabling. LoginNotificationModelInitializer fills it through both public fields and setters; the
 * setters that call notifyPropertyChanged refresh bound views, while direct field writes and the
 * setters that do not notify are not announced. Accepting terms is tied to enabling the button.
 * Static binding adapters style text, buttons and backgrounds from AssetManager colours and
 * drawables, and the getters at the end expose existing fields under other names.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Input;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LoginNotificationDataModel extends BaseObservable {
    public String mButton1Text;
    public String mButton2Text;
    public String mErrorText;
    public String mHelpText;
    public String mInput2Text;
    public boolean mIsInputHidden;
    public boolean mIsInputPassword;
    public ApiButtonModel mButton1;
    public Input mInput;
    public ApiButtonModel mButton2;
    public Input mInput2;
    public boolean mButtonEnable;
    /**
     * Stays null unless the initializer found a visible terms input.
     */
    public Input mInputTermsAndConditions;
    public boolean mTermsAndConditionsAccepted;
    public String mInputText;
    public String mTextBlob;
    public String mStage;

    public String getTextBlob() {
        return mTextBlob;
    }

    @Bindable
    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }

    public String getInputText() {
        return mInputText;
    }

    public void setInputText(String mInputText) {
        this.mInputText = mInputText;
    }

    @Bindable
    public boolean isButtonEnable() {
        return mButtonEnable;
    }


    public void setTextBlob(String mTextBlob) {
        this.mTextBlob = mTextBlob;
        notifyPropertyChanged(BR.textBlob);
    }

    /**
     * Enabling follows acceptance, so accepting enables the button and un-accepting disables it,
     * with the two property notifications fired one after the other.
     */
    public void setTermsAndConditionsAccepted(boolean mTermsAndConditionsAccepted) {
        this.mTermsAndConditionsAccepted = mTermsAndConditionsAccepted;
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
        setButtonEnable(mTermsAndConditionsAccepted);
    }

    public String mDescription;
    public String mTitle;

    @Bindable
    public Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    /**
     * Does not notify, so a view that is already bound sees the new input only when it is rebound.
     */
    public void setInputTermsAndConditions(Input mInputTermsAndConditions) {
        this.mInputTermsAndConditions = mInputTermsAndConditions;
    }

    @Bindable
    public String getStage() {
        return mStage;
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public void setButtonEnable(boolean mButtonEnable) {
        this.mButtonEnable = mButtonEnable;
        notifyPropertyChanged(BR.buttonEnable);
    }

    @Bindable
    public String getDescription() {
        return mDescription;
    }

    @Bindable
    public ApiButtonModel getButton1() {
        return mButton1;
    }

    @Bindable
    public String getButton1Text() {
        return mButton1Text;
    }

    @Bindable
    public ApiButtonModel getButton2() {
        return mButton2;
    }

    @Bindable
    public String getButton2Text() {
        return mButton2Text;
    }

    public void setDescription(String description) {
        this.mDescription = description;
        notifyPropertyChanged(BR.description);
    }

    // Binding adapters

    @BindingAdapter("textBlob")
    public static void bindTextBlob(final TextView view, final String textBlob) {
        // In the China build the footer is shown as plain text, and a tap posts
        // CallChinaPolicyDialogEvent on the default EventBus instead of following links. Otherwise
        // a null or blank footer leaves the view untouched, and a non-blank one is trimmed,
        // decoded by UrlUtil and set with links, with text and links both grey.
        if (Util.isChinaVersion()) {
            view.setText(textBlob);
            view.setOnClickListener(v -> EventBus.getDefault().post(new CallChinaPolicyDialogEvent()));
        }else {
            if(StringUtils.isNoneBlank(textBlob)) {
                Util.setLinkifiedText(view, UrlUtil.decodeUrl(textBlob.trim(), "initTextBlob"));
                view.setTextColor(view.getContext().getResources().getColor(R.color.grey));
                view.setLinkTextColor(view.getContext().getResources().getColor(R.color.grey));
            }
        }
    }

    @BindingAdapter({"primary"})
    public static void applyButtonStyle(final Button button, Boolean primary) {
        // The background gets the primary colour whatever the flag is; the boxed Boolean is
        // unboxed by the if, so a null value throws NullPointerException.
        button.setBackgroundColor(AssetManager.getPrimaryColor(button.getContext()));

        if (primary) {
            button.setTextColor(AssetManager.getTextColor(button.getContext()));
        } else {
            button.setTextColor(Color.GRAY);
        }
    }

    /**
     * The colour does not depend on dataModel; any bound value paints the view in the primary
     * colour.
     */
    @BindingAdapter({"primary_dark"})
    public static void applyViewBackgroundColor(View view, LoginNotificationDataModel dataModel) {
        view.setBackgroundColor(AssetManager.getPrimaryColor(view.getContext()));
    }

    @BindingAdapter({"detachments"})
    public static void applyButtonTextColor(Button button, LoginNotificationDataModel dataModel) {
        button.setTextColor(AssetManager.getPrimaryColor(button.getContext()));
    }


    @BindingAdapter({"gradient"})
    public static void applyBackground(View view, LoginNotificationDataModel dataModel) {
        // The gradient is looked up for the current program id; when there is none the background
        // is set to transparent rather than left at the layout default.
        Drawable gradientBackground = AssetManager.getGradientDrawable(view.getContext(), AppStateManger.getProgramId());
        if (gradientBackground != null) {
            view.setBackground(gradientBackground);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Bindable
    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String mErrorText) {
        this.mErrorText = mErrorText;
        notifyPropertyChanged(BR.errorText);
    }

    @Bindable
    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String mHelpText) {
        this.mHelpText = mHelpText;
        notifyPropertyChanged(BR.helpText);
    }

    @Bindable
    public String getInput2Text() {
        return mInput2Text;
    }

    // Properties read by LoginNotificationBindingImpl

    public Input getTermsAndConditionsInput() {
        // These getters return the same fields as other members: the terms input, the footer as
        // privacy text, the help text as subtitle, and buttons 1 and 2.
        return mInputTermsAndConditions;
    }

    public String getPrivacyText() {
        return mTextBlob;
    }

    public String getSubtitle() {
        return mHelpText;
    }

    public ApiButtonModel getInputController() {
        return mButton1;
    }

    public ApiButtonModel getButton2Controller() {
        return mButton2;
    }
}
