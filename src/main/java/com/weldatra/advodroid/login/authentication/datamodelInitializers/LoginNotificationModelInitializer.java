/*
 * Builds a LoginNotificationDataModel from a server authentication Flow so a notification-style
 * login screen can bind to it. The one static method copies header, description and footer,
 * attaches up to two buttons, and then picks which inputs to attach from the flow's stage string:
 * "set_new_password", "update_password", or any other stage. A visible "t_and_c" input at index 2
 * puts the model into a not-yet-accepted state, which also disables the button through the model's
 * setter. A null flow yields null.
 */
package com.weldatra.advodroid.login.authentication.datamodelInitializers;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Flow;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;

import org.apache.commons.lang3.StringUtils;

public class LoginNotificationModelInitializer {

    public static LoginNotificationDataModel createNotificationModel(Flow flow, String inputText){
        LoginNotificationDataModel loginNotificationDataModel = null;
        if(flow!=null) {
            loginNotificationDataModel = new LoginNotificationDataModel();
            loginNotificationDataModel.setTitle(flow.getHeader());
            loginNotificationDataModel.setDescription(flow.getDescription());
            loginNotificationDataModel.getStage();
            // The button starts enabled and terms start accepted; the terms block further down can
            // reset both, because setTermsAndConditionsAccepted(false) also calls
            // setButtonEnable(false).
            loginNotificationDataModel.setButtonEnable(true);
            loginNotificationDataModel.setTermsAndConditionsAccepted(true);

            // Only lists of exactly one or two buttons are used; a null list, an empty list or
            // three buttons leave both button fields null.
            if (flow.getButtons() != null && flow.getButtons().size() == 2) {
                loginNotificationDataModel.mButton1 = flow.getButtons().get(0);
                loginNotificationDataModel.mButton2 = flow.getButtons().get(1);
                loginNotificationDataModel.mButton1Text = loginNotificationDataModel.mButton1.getButtonText();
                loginNotificationDataModel.mButton2Text = loginNotificationDataModel.mButton2.getButtonText();
            } else if (flow.getButtons() != null && flow.getButtons().size() == 1) {
                loginNotificationDataModel.mButton1 = flow.getButtons().get(0);
                loginNotificationDataModel.mButton1Text = loginNotificationDataModel.mButton1.getButtonText();
            }

            if (StringUtils.equals(flow.getStage(), "set_new_password")) {
                if (flow.getInputs() != null && flow.getInputs().size() >= 2) {
                    // For set_new_password, the input shown is the second one (index 1), and its
                    // help text is taken from it; index 0 is not attached.
                    loginNotificationDataModel.mInput = flow.getInputs().get(1);
                    loginNotificationDataModel.mHelpText = loginNotificationDataModel.mInput.getHelpText();
                    loginNotificationDataModel.mIsInputPassword = true;
                }
            } else {
                if (StringUtils.equals(flow.getStage(), "update_password")) {
                    if (flow.getInputs() != null && flow.getInputs().size() >= 2) {
                        loginNotificationDataModel.mInput = flow.getInputs().get(0);
                        loginNotificationDataModel.mInput2 = flow.getInputs().get(1);
                        loginNotificationDataModel.mIsInputPassword = true;
                    }
                } else {
                    // Other stages attach an input only when there is exactly one; a null hidden
                    // flag counts as not hidden, and inputText is stored only on this path.
                    if (flow.getInputs() != null && flow.getInputs().size() == 1) {
                        loginNotificationDataModel.mInput = flow.getInputs().get(0);
                        loginNotificationDataModel.mHelpText = loginNotificationDataModel.mInput.getHelpText();
                        loginNotificationDataModel.mIsInputHidden = loginNotificationDataModel.mInput.getHidden() != null && loginNotificationDataModel.mInput.getHidden();
                        loginNotificationDataModel.mInputText = inputText;
                    }
                }
            }

            // Index 2 is read only when there are at least three inputs; a hidden flag of null or
            // false counts as visible, so the terms input is attached and acceptance drops to
            // false.
            if (flow.getInputs() != null&&flow.getInputs().size()>2 && StringUtils.equals(flow.getInputs().get(2).getFieldName(),"t_and_c") && !Boolean.TRUE.equals(flow.getInputs().get(2).getHidden())) {
                loginNotificationDataModel.setInputTermsAndConditions(flow.getInputs().get(2));
                loginNotificationDataModel.setTermsAndConditionsAccepted(false);
            }

            loginNotificationDataModel.setTextBlob(flow.getFooter());
        }
            return loginNotificationDataModel;
    }

}
