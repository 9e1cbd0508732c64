/*
 * Indexes an authentication response's flows by code and its canvas buttons by identifier, and
 * serves the canvas header, description and pills with null checks. The constructor stores the
 * list and canvas and builds both maps once through indexEntries; lookups afterwards are plain map
 * reads, and LoginViewController reaches the response data only through these methods.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FlowManager {

    public List<AuthenticationFlowResponse.Flow> flows;
    /**
     * Keyed by flow code; when two flows share a code, the later one in list order replaces the
     * earlier.
     */
    public Map<String, AuthenticationFlowResponse.Flow> flowsByCode = new HashMap<>();
    public Map<String, ApiButtonModel> buttonsByIdentifier = new HashMap<>();
    public AuthenticationFlowResponse.Canvas canvas;

    public FlowManager(List<AuthenticationFlowResponse.Flow> flows, AuthenticationFlowResponse.Canvas canvas){
        this.flows = flows;
        this.canvas = canvas;
        indexEntries();
    }

    public ApiButtonModel getButton(String identifier){
        return buttonsByIdentifier.get(identifier);
    }



    /**
     * A missing canvas or a blank description yields an empty string rather than null, so the
     * value can be bound directly.
     */
    public String getCanvasDescription(){
        return canvas != null && StringUtils.isNotBlank(canvas.getDescription())?
                canvas.getDescription():"";
    }

    public String getCanvasHeader(){
        return canvas != null && StringUtils.isNotBlank(canvas.getHeader())?
                canvas.getHeader():"";
    }

    /**
     * Unlike header and description, this returns null when there is no canvas.
     */
    public List<AuthenticationFlowResponse.Pill> getPills(){
        return canvas!= null?canvas.getPills():null;
    }

    /**
     * Keeps the code of the last matching flow seen; HashMap iteration order is unspecified, so if
     * several flows share a stage, which code is returned is not defined, and no match returns the
     * default code.
     */
    public String findCodeForStage(String stage){
        String finalCode = LoginViewController.CODE_DEFAULT;
        for(AuthenticationFlowResponse.Flow flow: flowsByCode.values()){
           if(StringUtils.equals(stage,flow.getStage())){
                finalCode = flow.getCode();

            }
        }

        return finalCode;
    }

    public AuthenticationFlowResponse.Flow getFlow(String code){
        return flowsByCode.get(code);
    }

    /**
     * A null flow list, canvas or button list simply leaves the matching map empty; calling this
     * again re-puts the same entries without clearing either map.
     */
    public final void indexEntries(){

        if(flows != null){
            for(AuthenticationFlowResponse.Flow flow: flows)
            {
                flowsByCode.put(flow.getCode(),flow);
            }
        }

        if(canvas != null)
        {
            if(canvas.getButtons() != null)
            {
                for(ApiButtonModel button: canvas.getButtons())
                {
                    buttonsByIdentifier.put(button.getIdentifier(), button);
                }
            }
        }
    }
}
