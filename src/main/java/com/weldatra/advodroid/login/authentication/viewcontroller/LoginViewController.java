/*
 * Maps flow codes to a LoginViewType template and fills a LoginViewDataModel from the canvas data
 * held by a FlowManager. Resolution runs from code to Flow through the FlowManager, then from the
 * flow's stage string to a template, so an unknown code or an unmatched stage ends in
 * TEMPLATE_ERROR. populateModel copies only the canvas pieces that the flow's canvas element list
 * names, attaches the flow, and sets the selected pill, falling back to the pill marked as
 * default.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import android.view.View;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LoginViewController {

    /**
     * Code of the default view, also returned by FlowManager.findCodeForStage when no stage
     * matches; the field is not final, so reassigning it changes both.
     */
    public static String CODE_DEFAULT = "default";

    public FlowManager flowManager;

    public LoginViewController(FlowManager flowManager ){
        this.flowManager = flowManager;
    }


    public ApiButtonModel getButton(String identifier){
        return flowManager.getButton(identifier);
    }

    /**
     * Picks the first pill marked default-selected, else 0; for pills whose flags are false, true,
     * true the result is 1, and with no pills it is also 0.
     */
    public int getSelectedPillIndex()
    {
        List<AuthenticationFlowResponse.Pill> pills = flowManager.getPills();
        int selected =0;
        if(pills != null)
        {
            for(int i=0;i< pills.size();i++)
            {
                if(pills.get(i).getDefaultSelected() == true)
                {
                    selected = i;
                    break;
                }
            }
        }
        return selected;
    }


    public String getDescription(){ return flowManager.getCanvasDescription(); }

    public String getHeader(){
        return flowManager.getCanvasHeader();
    }

    public List<AuthenticationFlowResponse.Pill> getPills(){
        return flowManager.getPills();
    }

    public String getCodeForStage(String stage){
        return flowManager.findCodeForStage(stage);
    }

    /**
     * An unknown code gives a null flow, which resolveViewType turns into TEMPLATE_ERROR.
     */
    public LoginViewType getViewType(String code){
        return resolveViewType(flowManager.getFlow(code));
    }

    public LoginViewType getDefaultViewType(){
        return getViewType(CODE_DEFAULT);
    }

    /**
     * StringUtils.equals is null-safe, so a null stage falls through every branch to
     * TEMPLATE_ERROR; for example "org_lookup" and "multitenant_landing" both map to
     * TEMPLATE_MULTITENANT_LANDING.
     */
    public final LoginViewType resolveViewType(AuthenticationFlowResponse.Flow flow){
        LoginViewType type = LoginViewType.TEMPLATE_ERROR;
        if(flow != null){
            if(StringUtils.equals(flow.getStage(),"register")){
                type = LoginViewType.TEMPLATE_REGISTER;
            }else
            if(StringUtils.equals(flow.getStage(),"login")){
                type = LoginViewType.TEMPLATE_LOGIN;
            }
            else if(StringUtils.equals(flow.getStage(),"landing"))
            {
                type = LoginViewType.TEMPLATE_LANDING;
            }
            else if(StringUtils.equals(flow.getStage(),"sso_login"))
            {
                type = LoginViewType.TEMPLATE_SSO;
            }
            else if(StringUtils.equals(flow.getStage(),"multitenant_landing") || StringUtils.equals(flow.getStage(), "org_lookup"))
            {
                type = LoginViewType.TEMPLATE_MULTITENANT_LANDING;
            }
            else if(StringUtils.equals(flow.getStage(),"confirmation") || StringUtils.equals(flow.getStage(),"locked")
                    || StringUtils.equals(flow.getStage(),"blocked") || StringUtils.equals(flow.getStage(),"under_review")
                    || StringUtils.equals(flow.getStage(),"reset_password") || StringUtils.equals(flow.getStage(),"reset_password_sent")
                    || StringUtils.equals(flow.getStage(),"verify_email") || StringUtils.equals(flow.getStage(),"set_new_password") || StringUtils.equals(flow.getStage(),"update_password"))
            {
                // These nine stages are the same ones getNotificationState hides on; the two lists
                // must be changed together to stay consistent.
                type = LoginViewType.TEMPLATE_NOTIFICATION;
            }
        }
        return type;
    }

    /**
     * Returns INVISIBLE for the notification stages and VISIBLE for everything else, including an
     * unknown code.
     */
    public int getNotificationState(String code) {
        AuthenticationFlowResponse.Flow flow = flowManager.getFlow(code);
        return ((flow != null) && (
                StringUtils.equals(flow.getStage(), "confirmation")
                        || StringUtils.equals(flow.getStage(), "locked")
                        || StringUtils.equals(flow.getStage(), "blocked")
                        || StringUtils.equals(flow.getStage(), "under_review")
                        || StringUtils.equals(flow.getStage(), "reset_password")
                        || StringUtils.equals(flow.getStage(), "reset_password_sent")
                        || StringUtils.equals(flow.getStage(), "verify_email")
                        || StringUtils.equals(flow.getStage(), "set_new_password")
                        || StringUtils.equals(flow.getStage(), "update_password"))) ? View.INVISIBLE : View.VISIBLE;
    }

    public AuthenticationFlowResponse.Flow getFlow(String code)
    {
        return flowManager.getFlow(code);
    }

    /**
     * Each canvas element name selects a canvas piece; an element containing "buttons" names a
     * button after its dot, so "buttons.guest" loads button "guest" as the guest-login button and
     * copies its text, and a later button element overwrites an earlier one.
     */
    public LoginViewDataModel populateModel(LoginViewDataModel model, AuthenticationFlowResponse.Flow mFlowModel, int selectedPillIndex) {
       if(model!= null && mFlowModel !=null) {

           if (mFlowModel.getCanvasElements()!= null) {
               for (String ce : mFlowModel.getCanvasElements()) {

                   switch (ce) {
                       case "header":
                           model.setTitle(getHeader());
                           break;
                       case "pills":
                           model.setPills(getPills());
                           break;
                       case "description":
                           model.setDescription(getDescription());
                           break;
                       default:


                           if (StringUtils.contains(ce, "buttons")) {
                               // Splitting on a char drops empty tokens, so "buttons..guest" still
                               // gives the identifier "guest", while a bare "buttons" has one
                               // token and is skipped.
                               String res[] = StringUtils.split(ce, '.');
                               if (res != null && res.length > 1) {
                                   model.mGuestLoginButton = getButton(res[1]);
                                   if (model.mGuestLoginButton != null) {
                                       model.setGuestLoginText(model.mGuestLoginButton.getButtonText());
                                   }

                               }

                           }


                   }

               }
           }
       }

        // Set even when the flow is null or has no canvas elements, so the model always reflects
        // the flow last passed in.
        model.mFlowModel = mFlowModel;

        // An index of -1 means the caller made no choice, so the pill flagged as default is used
        // instead.
        if(selectedPillIndex == -1)
        {
            model.setSelectedPillIndex(getSelectedPillIndex());
        }
        else
        {
            model.setSelectedPillIndex(selectedPillIndex);
        }

        return model;
    }


    public enum LoginViewType{
        TEMPLATE_LANDING,
        TEMPLATE_REGISTER,
        TEMPLATE_LOGIN,
        TEMPLATE_NOTIFICATION,
        TEMPLATE_SSO,
        TEMPLATE_ERROR,
        TEMPLATE_MULTITENANT_LANDING;

    }
}
