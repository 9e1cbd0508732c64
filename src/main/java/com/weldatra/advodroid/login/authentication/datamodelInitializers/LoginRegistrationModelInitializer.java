/*
 * Builds the data models for registration screens from a server authentication Flow: a plain
 * registration form, a form with password requirements, a multitenant variant and an SSO variant.
 * Each static method returns null for a null flow, and otherwise copies footer and stage and
 * places buttons and inputs by fixed list position; all but the SSO one also copy header and
 * description. The buttons and inputs are read by index, so each method expects the server to send
 * at least as many entries as it reads; only the multitenant second button and the terms inputs
 * are guarded by size checks.
 */
package com.weldatra.advodroid.login.authentication.datamodelInitializers;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Flow;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.util.UserUtils;

import org.apache.commons.lang3.StringUtils;

public class LoginRegistrationModelInitializer {

    /**
     * Needs at least three buttons and two inputs, because the list get calls throw
     * IndexOutOfBoundsException on fewer. Each button's text and the button object are stored
     * separately.
     */
    public static LoginRegistrationDataModel createRegistrationModel(Flow flow, String userNameText){
        LoginRegistrationDataModel loginRegistrationDataModel = null;
        if(flow!=null) {
            loginRegistrationDataModel = new LoginRegistrationDataModel();
            loginRegistrationDataModel.setTitle(flow.getHeader());
            loginRegistrationDataModel.setDescription(flow.getDescription());
            loginRegistrationDataModel.setUserNameText(userNameText);

            loginRegistrationDataModel.setButton1Text(flow.getButtons().get(0).getButtonText());
            loginRegistrationDataModel.setButton2Text(flow.getButtons().get(1).getButtonText());
            loginRegistrationDataModel.setButton3Text(flow.getButtons().get(2).getButtonText());

            loginRegistrationDataModel.setTextBlob(flow.getFooter());

            loginRegistrationDataModel.setButton1(flow.getButtons().get(0));
            loginRegistrationDataModel.setButton2(flow.getButtons().get(1));
            loginRegistrationDataModel.setButton3(flow.getButtons().get(2));

            loginRegistrationDataModel.setInput1(flow.getInputs().get(0));
            loginRegistrationDataModel.setInput2(flow.getInputs().get(1));

            loginRegistrationDataModel.setStage(flow.getStage());
        }
            return loginRegistrationDataModel;
    }

    /**
     * Needs at least one button and one input; the second button's text and object are set only
     * when a second button exists. The display-help-text value is copied from the flow as well.
     */
    public static MultitenantLoginRegistrationDataModel createMultitenantRegistrationModel(Flow flow){
        MultitenantLoginRegistrationDataModel loginRegistrationDataModel = null;
        if(flow!=null) {
            loginRegistrationDataModel = new MultitenantLoginRegistrationDataModel();
            loginRegistrationDataModel.setTitle(flow.getHeader());
            loginRegistrationDataModel.setDescription(flow.getDescription());
            loginRegistrationDataModel.setButton1Text(flow.getButtons().get(0).getButtonText());
            loginRegistrationDataModel.setButton1(flow.getButtons().get(0));

            if(flow.getButtons().size()>1) {
                loginRegistrationDataModel.setButton2Text(flow.getButtons().get(1).getButtonText());
                loginRegistrationDataModel.setButton2(flow.getButtons().get(1));
            }

            loginRegistrationDataModel.setInput1(flow.getInputs().get(0));

            loginRegistrationDataModel.setTextBlob(flow.getFooter());
            loginRegistrationDataModel.setStage(flow.getStage());
            loginRegistrationDataModel.setDisplayHelpText(flow.getDisplayHelpText());
        }
        return loginRegistrationDataModel;
    }

    /**
     * The single button read here, at index 0, goes into the button 2 slot, not button 1, and the
     * second input (index 1) is the one whose requirements build the password rules text.
     */
    public static LoginRegistrationDataModel createRegistrationModelWithRequirements(Flow flow, String userNameText){
        LoginRegistrationDataModel loginRegistrationDataModel = null;
        if(flow!=null) {
            loginRegistrationDataModel = new LoginRegistrationDataModel();
            loginRegistrationDataModel.setTitle(flow.getHeader());
            loginRegistrationDataModel.setDescription(flow.getDescription());
            loginRegistrationDataModel.setUserNameText(userNameText);

            loginRegistrationDataModel.setButton2Text(flow.getButtons().get(0).getButtonText());
            loginRegistrationDataModel.setButton2(flow.getButtons().get(0));

            loginRegistrationDataModel.setInput1(flow.getInputs().get(0));
            loginRegistrationDataModel.setInput2(flow.getInputs().get(1));

            // If there is no visible "t_and_c" input at index 2, terms are marked accepted at
            // once; when it is present, acceptance is left at the model's starting value.
            if (flow.getInputs() != null&&flow.getInputs().size()>2 && StringUtils.equals(flow.getInputs().get(2).getFieldName(),"t_and_c") && !Boolean.TRUE.equals(flow.getInputs().get(2).getHidden())) {
                loginRegistrationDataModel.setInputTermsAndConditions(flow.getInputs().get(2));
            }else{
                loginRegistrationDataModel.setTermsAndConditionsAccepted(true);
            }

            loginRegistrationDataModel.setTextBlob(flow.getFooter());

            // A blank or empty rules message leaves the password rules text unset instead of
            // storing it.
            String passwordRulesText = UserUtils.buildPasswordRulesMessage(flow.getInputs().get(1).getRequirements());
            if(!StringUtils.isBlank(passwordRulesText)){
                loginRegistrationDataModel.setPasswordRulesText(passwordRulesText);
            }

            loginRegistrationDataModel.setStage(flow.getStage());
        }
            return loginRegistrationDataModel;
    }

    /**
     * The SSO model gets no title or description; it needs one button, and its terms input is
     * looked for at index 0 rather than index 2.
     */
    public static SSORegistrationDataModel createSsoRegistrationModel(Flow flow){
        SSORegistrationDataModel ssoRegistrationDataModel = null;
        if(flow!=null) {
            ssoRegistrationDataModel = new SSORegistrationDataModel();

            ssoRegistrationDataModel.setButton1Text(flow.getButtons().get(0).getButtonText());
            ssoRegistrationDataModel.setButton1(flow.getButtons().get(0));

            // A null or empty input list, a different field name, or a hidden flag of true all
            // count as no terms to accept.
            if (flow.getInputs() != null&&flow.getInputs().size()>0 && StringUtils.equals(flow.getInputs().get(0).getFieldName(),"t_and_c") && !Boolean.TRUE.equals(flow.getInputs().get(0).getHidden())) {
                ssoRegistrationDataModel.setInputTermsAndConditions(flow.getInputs().get(0));
            }else{
                ssoRegistrationDataModel.setTermsAndConditionsAccepted(true);
            }

            ssoRegistrationDataModel.setTextBlob(flow.getFooter());

            ssoRegistrationDataModel.setStage(flow.getStage());

            return ssoRegistrationDataModel;
        }
        return ssoRegistrationDataModel;
    }

}
