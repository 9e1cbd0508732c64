/*
 * Holds the state of a single-sign-on registration step: the policy text, stage, a single server
 * button with its label, and the terms input and acceptance flag, as an observable model for data
 * binding. Setters for the text, button label and acceptance notify bound views, while the button
 * model, stage and terms input are only stored. The static helpers color the sign-on button from
 * the theme and bind the policy text either as plain text that opens a policy dialog or as
 * linkified text.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SSORegistrationDataModel extends BaseObservable {
    public String mTextBlob;
    public String mStage;
    public ApiButtonModel mButton1;
    public String mButton1Text;
    public AuthenticationFlowResponse.Input mInputTermsAndConditions;
    /**
     * setTermsAndConditionsAccepted notifies observers; nothing in this class reads the flag to
     * validate the form.
     */
    public boolean mTermsAndConditionsAccepted;

    public SSORegistrationDataModel(){}


    public String getTextBlob() {
        return mTextBlob;
    }

    // Arguments to notifyPropertyChanged are generated data-binding property ids.
    public void setTextBlob(String mTextBlob) {
        this.mTextBlob = mTextBlob;
        notifyPropertyChanged(BR.textBlob);
    }

    public void setStage(String mStage) {
        this.mStage = mStage;
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public void setButton1(ApiButtonModel mButton1) {
        this.mButton1 = mButton1;
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String mButton1Text) {
        this.mButton1Text = mButton1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public AuthenticationFlowResponse.Input getInputTermsAndConditions() {
        return mInputTermsAndConditions;
    }

    public void setInputTermsAndConditions(AuthenticationFlowResponse.Input mInputTermsAndConditions) {
        this.mInputTermsAndConditions = mInputTermsAndConditions;
    }

    public boolean isTermsAndConditionsAccepted() {
        return mTermsAndConditionsAccepted;
    }

    public void setTermsAndConditionsAccepted(boolean mTermsAndConditionsAccepted) {
        this.mTermsAndConditionsAccepted = mTermsAndConditionsAccepted;
        notifyPropertyChanged(BR.termsAndConditionsAccepted);
    }


    public static void styleSsoButton(Button button, SSORegistrationDataModel dataModel) {
            // The label uses the theme text color, and the background is a state drawable built
            // from the accent color.
            button.setTextColor(AssetManager.getTextColor(button.getContext()));
        button.setBackground(UIUtil.createStateColorDrawable(AssetManager.getAccentColor(button.getContext())));
    }

    public static void bindSsoTextBlob(TextView textView, String textBlob) {
        // Unlike the login variant, this branch depends only on the build, so even a null or blank
        // blob is set, and a null shows as empty text.
        if (Util.isChinaVersion()) {
            textView.setText(textBlob);
            textView.setOnClickListener(v -> {
                EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
            });
        } else {
            // Outside the China build, a blank blob leaves the view unchanged. Otherwise the
            // trimmed, decoded text is linkified, and its links share the body text color.
            if(StringUtils.isNotBlank(textBlob)) {
                Util.setLinkifiedText(textView, UrlUtil.decodeUrl(textBlob.trim(), "initSSOTextBlob"));
                int textColor = AssetManager.getTextColor(textView.getContext());
                textView.setTextColor(textColor);
                textView.setLinkTextColor(textColor);
            }
        }
    }
}
