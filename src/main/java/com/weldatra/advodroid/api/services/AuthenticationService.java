/*
 * Calls the authentication endpoints of the main server: email-confirmation redemption, password
 * reset start and status, invite validation, setting and changing a password, session validation,
 * the sign-in and discovery flows, sign-in and onboarding. Most methods build a URL from a
 * versioned or API base in the ServiceInfoManager, carry the program and other fields either in a
 * map given to setHeaders or in a JSON body serialised by JsonUtil, and send through
 * ApiRequest.Builder.sendDefault. The two flow fetches instead create a LifeCycleAwareApiRequest
 * bound to a LifecycleOwner, with caching off. Depending on the call, the session id comes from
 * the caller, from StateManager, or is not sent.
 */
package com.weldatra.advodroid.api.services;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.model.ValidateInivteResponse;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AuthenticationService extends BaseService {

    public AuthenticationService(final ServiceInfoManager serviceInfoManager){
        setServiceInfoManager(serviceInfoManager);
    }

    /**
     * Redeems a confirmation token with a PUT and no session id; program and token travel in the
     * map given to setHeaders, not in a body.
     */
    public void redeemEmailConfirmation(String appStateId, String confirmationToken, Response.Listener<AuthenticationResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);
        params.put("token", confirmationToken);

        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "authentications/email_confirmations/redeem";
        // Most tags in this class are the URL plus the literal "programs".
        String tag = url + "programs";

        new ApiRequest.Builder<AuthenticationResponse>(url, Request.Method.PUT)
                .setHeaders(params)
                .setResponseClass(AuthenticationResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    // Starts the password reset flow for the current program
    public void requestPasswordReset(Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {
        // Program id and session come from StateManager instead of parameters, so the reset is for
        // whichever program is current at call time.
        String appStateId = StateManager.getAppStateId(WeldaTraApplication.getInstance());

        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);

        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "authentications/password_resets";
        String tag = url + "programs";

        final String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());

        new ApiRequest.Builder<AuthenticationFlowResponse>(url, Request.Method.GET)
                .setHeaders(params)
                .setSessionId(sessionId)
                .setResponseClass(AuthenticationFlowResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    // Check password reset status
    public void checkPasswordReset(String confirmationCode, String appStateId, Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);

        // The confirmation code is appended directly as a path segment; a code abc gives a URL
        // ending in password_resets/abc.
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "authentications/password_resets/" + confirmationCode;
        String tag = url + "programs";

        new ApiRequest.Builder<AuthenticationFlowResponse>(url, Request.Method.GET)
                .setHeaders(params)
                .setResponseClass(AuthenticationFlowResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public void validateInvite(String inviteCode, Response.Listener<ValidateInivteResponse> listener, ApiErrorListener errorListener) {
        // Uses the v2 base and sends no session and no program, only the invite code in the path.
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "authentications/invites/validate/" + inviteCode;
        String tag = url + "programs";
        new ApiRequest.Builder<ValidateInivteResponse>(url , Request.Method.GET).setResponseClass(ValidateInivteResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }

    public void setPassword(String appStateId , String confirmationToken , String password, String endPoint, Response.Listener<AuthenticationResponse> listener, ApiErrorListener errorListener) {

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program" , appStateId);
        requestJson.addProperty("password", password);
        requestJson.addProperty("token", confirmationToken);

        String url = mServiceInfoManager.getServerApiUrl() +  endPoint;
        String tag = url + "programs";
        // Zero initial timeout and a retry limit of -1: Volley's DefaultRetryPolicy allows a retry
        // only while the attempt count (starting at 0) is at most the limit, and 0 ≤ -1 is false,
        // so a failed attempt is never resent.
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0F);

        new ApiRequest.Builder<AuthenticationResponse>(url , Request.Method.PUT).setBody(JsonUtil.toJson(requestJson)).
                setResponseClass(AuthenticationResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setTag(tag)
                .sendDefault();
    }

    public void changePassword(String appStateId , String password , String oldPassword , String endpoint, Response.Listener<AuthenticationResponse> listener , ApiErrorListener errorListener) {

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program" , appStateId);
        requestJson.addProperty("password" , password);
        requestJson.addProperty("old_password" , oldPassword);

        String url = mServiceInfoManager.getServerApiUrl() + endpoint;
        String tag = url + "programs";
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0F);
        // Unlike setPassword, which relies on the token alone, changing a password also sends the
        // current session id.
        final String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        new ApiRequest.Builder<AuthenticationResponse>(url , Request.Method.PUT).setBody(JsonUtil.toJson(requestJson))
                .setSessionId(sessionId)
                .setResponseClass(AuthenticationResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setTag(tag)
                .sendDefault();
    }

    /**
     * Checks the given session for a program; with no response class set, the reply reaches the
     * listener as a raw String.
     */
    public void validateSession(String sessionId, String appStateId, final String password, Response.Listener<String> listener, ApiErrorListener errorListener) {
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "sessions/validate";
        String tag = url + "programs";

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", appStateId);
        // The password is optional: a blank one leaves the body with only the program key.
        if(StringUtils.isNotBlank(password)){
            requestJson.addProperty("password", password);
        }

        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0F);

        new ApiRequest.Builder<String>(url , Request.Method.POST).setBody(JsonUtil.toJson(requestJson)).  setListener(listener).
                setErrorListener(errorListener).setRetryPolicy(retryPolicy).setSessionId(sessionId)
                .setTag(tag)
                .sendDefault();
    }
    public void getAuthenticationFlow(LifecycleOwner lifecycleOwner, final String appStateId, Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", appStateId);
        // Takes a program-specific versioned base, so the server URL can differ per program.
        String url = mServiceInfoManager.getVersionedServerUrl("v1", appStateId) + "authentications";
        // The tag is taken before appendParams runs, so it excludes the query string added below.
        String tag = url + "authentications";

        // Here the program id goes into the URL's query string instead of through setHeaders as in
        // the other GETs.
        url = WebUtils.appendParams(url, params);

        // Bound to lifecycleOwner; caching is switched off and only then is the request submitted.
        final LifeCycleAwareApiRequest<AuthenticationFlowResponse> lifeCycleAwareApiRequest = new LifeCycleAwareApiRequest<>(lifecycleOwner, url, null, AuthenticationFlowResponse.class, JsonUtil.getGson(), null, listener, errorListener, Request.Method.GET, tag);
        lifeCycleAwareApiRequest.setShouldCache(false);
        lifeCycleAwareApiRequest.submit();
    }


    public void getDiscoveryFlow(LifecycleOwner lifecycleOwner, Response.Listener<AuthenticationFlowResponse> listener, ApiErrorListener errorListener) {
        String url = mServiceInfoManager.getVersionedServerUrl("default") + "discovery";
        String tag = url;

        // The tag string is also passed as the URL argument; both hold the same value.
        final LifeCycleAwareApiRequest<AuthenticationFlowResponse> lifeCycleAwareApiRequest = new LifeCycleAwareApiRequest<>(lifecycleOwner, tag, null, AuthenticationFlowResponse.class, JsonUtil.getGson(), null, listener, errorListener, Request.Method.GET, tag);
        lifeCycleAwareApiRequest.setShouldCache(false);
        lifeCycleAwareApiRequest.submit();
    }


    public void signIn(String appStateId , String username , String password , boolean termsAndConditions,
                       String endpoint, Response.Listener<AuthenticationResponse> listener , ApiErrorListener errorListener) {

        String url = mServiceInfoManager.getServerApiUrl(appStateId) + endpoint;
        String tag = url + "programs";

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program" , appStateId);
        // The terms flag is sent as the string "true" or "false", not as a JSON boolean.
        requestJson.addProperty("t_and_c" , String.valueOf(termsAndConditions));

        if(StringUtils.isNotBlank(username)){
            requestJson.addProperty("email" , StringUtils.strip(username));
        }

        if(StringUtils.isNotBlank(password)){
            requestJson.addProperty("password" , password);
        }
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0F);
        new ApiRequest.Builder<AuthenticationResponse>(url , Request.Method.POST).setBody(JsonUtil.toJson(requestJson))
                .setResponseClass(AuthenticationResponse.class)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setTag(tag)
                .sendDefault();
    }
    /**
     * Sends the onboarding body exactly as the caller built it, with the caller's session id; the
     * raw reply goes to a String listener.
     */
    public void submitOnboarding(String sessionId, String onboardingConfirmBody, Response.Listener<String> listener, ApiErrorListener errorListener) {
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "authorizations/onboarding";

        String tag = url + "programs";
        new ApiRequest.Builder<String>(url , Request.Method.POST)
                .setBody(onboardingConfirmBody)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault();
    }
}
