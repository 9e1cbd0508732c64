/*
 * Sends admin calls for bootstrap data, programs, memberships, content channels, policies, the
 * session guard, device registration and logout. Each method builds a parameter map and a URL from
 * ServiceInfoManager; reads go through the private get, while PUT and DELETE calls use
 * ApiRequest.Builder directly. The program comes from an argument or from
 * StateManager.getAppStateId(), and the session id from an argument, from
 * StateManager.getSessionId(), or is null. Every request is tagged from its URL so it can be
 * cancelled by tag.
 */
package com.weldatra.advodroid.api.services;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.PoliciesResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AdminService extends BaseService {

    /**
     * The ServiceInfoManager is set here because every method reads mServiceInfoManager to build
     * its URL.
     */
    public AdminService(ServiceInfoManager serviceInfoManager) {
        setServiceInfoManager(serviceInfoManager);
    }

    public void getBootStrap(String packageName, String platform, LifecycleOwner lifecycleOwner,
                             Response.Listener<BootStrapResponse> listener, ApiErrorListener errorListener) {
        // No session id is passed, and the URL uses the v1 base without a program id, so this call
        // uses nothing from StateManager.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", packageName);
        params.put("platform", platform);
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "mobile_apps/bootstrap";
        get(lifecycleOwner, url, params, BootStrapResponse.class, null, listener, errorListener);
    }

    /**
     * Distinct from getBootStrap above: it targets the assistant API, reads both program and
     * session from StateManager at call time, and is never bound to a lifecycle.
     */
    public void getBootstrap(Response.Listener<AssistantBootStrapResponseRedux> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getAppStateId());
        String url = mServiceInfoManager.getAssistantApiUrl() + "/bootstrap";
        get(null, url, params, AssistantBootStrapResponseRedux.class, StateManager.getSessionId(), listener, errorListener);
    }

    // Looks up the programs of an organization at the flow's endpoint by member e-mail ("email") or by organization slug ("org_slugs")
    public void requestMultitenantPrograms(String endpoint, LifecycleOwner lifecycleOwner, String lookupType, String value,
                                           Response.Listener<ProgramResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        // lookupType becomes the only parameter key, so one lookup is sent per call; the endpoint
        // is appended to the unversioned getServerApiUrl() and no session id is sent.
        params.put(lookupType, value);
        String url = mServiceInfoManager.getServerApiUrl() + endpoint;
        get(lifecycleOwner, url, params, ProgramResponse.class, null, listener, errorListener);
    }

    public void requestPrograms(LifecycleOwner lifecycleOwner, String sessionId, String programId,
                                Response.Listener<ProgramResponse> listener, ApiErrorListener errorListener) {
        // The program id goes both into the parameters and into getVersionedServerUrl, so it
        // shapes the URL as well as the parameters.
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = mServiceInfoManager.getVersionedServerUrl("v1", programId) + "programs";
        get(lifecycleOwner, url, params, ProgramResponse.class, sessionId, listener, errorListener);
    }

    /**
     * Fetches program_memberships with a GET for the given program; with no lifecycle owner it
     * goes through ApiRequest.Builder rather than a lifecycle-bound request.
     */
    public void requestProgramMembership(String sessionId, String programId,
                                         Response.Listener<ProgramMembershipRequestResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = mServiceInfoManager.getVersionedServerUrl("v1", programId) + "program_memberships";
        get(null, url, params, ProgramMembershipRequestResponse.class, sessionId, listener, errorListener);
    }

    public void getContentChannels(String sessionId, String programId,
                                   Response.Listener<ContentChannelsResponse> listener, ApiErrorListener errorListener) {
        // A null channelId makes getContentChannel request the whole channel list.
        getContentChannel(sessionId, programId, null, listener, errorListener);
    }

    public void getContentChannel(String sessionId, String programId, String channelId,
                                  Response.Listener<ContentChannelsResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = mServiceInfoManager.getVersionedServerUrl("v1", programId) + "content_channels";
        // With channelId "abc" the URL ends in "content_channels/abc" and the tag in
        // "content_channels/abcprograms".
        if (channelId != null) {
            url += "/" + channelId;
        }
        get(null, url, params, ContentChannelsResponse.class, sessionId, listener, errorListener);
    }

    /**
     * The body is the caller's JSON string as given; the program in the parameters comes from
     * StateManager rather than from an argument, and the URL uses the v1 base without a program
     * id.
     */
    public void updateProgramMembership(String sessionId, String programMembershipId, String programMembershipsJson,
                                        Response.Listener<ProgramMembershipRequestResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getAppStateId());
        String url = mServiceInfoManager.getVersionedServerUrl("v1") + "program_memberships/" + programMembershipId;
        new ApiRequest.Builder<ProgramMembershipRequestResponse>(url, Request.Method.PUT)
                .setHeaders(params)
                .setBody(programMembershipsJson)
                .setResponseClass(ProgramMembershipRequestResponse.class)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url + "programs")
                .sendDefault();
    }

    public void updateSessionGuard(boolean enabled, Response.Listener<String> listener, ApiErrorListener errorListener) {
        // The body is a JSON object with "program" and "enabled", e.g.
        // {"program":"p1","enabled":true}, and the listener receives the reply as a String.
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", StateManager.getAppStateId());
        requestJson.addProperty("enabled", enabled);
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "sessions/session_guard";
        new ApiRequest.Builder<String>(url, Request.Method.PUT)
                .setBody(JsonUtil.toJson(requestJson))
                .setSessionId(StateManager.getSessionId())
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url + "programs")
                .sendDefault();
    }

    // Registers this device's push token for the signed-in user; the server drops it when the session ends
    public void registerDevice(String token, Response.Listener<String> listener, ApiErrorListener errorListener) {
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("program", StateManager.getAppStateId());
        requestJson.addProperty("token", token);
        // Platform is fixed to "android"; the tag is the bare URL, so all registrations share one
        // tag and are cancelled together.
        requestJson.addProperty("platform", "android");
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "devices";
        new ApiRequest.Builder<String>(url, Request.Method.PUT)
                .setBody(JsonUtil.toJson(requestJson))
                .setSessionId(StateManager.getSessionId())
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url)
                .sendDefault();
    }

    /**
     * Unlike the other reads it uses the v2 base, with the program taken from StateManager while
     * the session id comes from the caller.
     */
    public void getPolicies(String sessionId, Response.Listener<PoliciesResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getAppStateId());
        String url = mServiceInfoManager.getVersionedServerUrl("v2") + "policies";
        get(null, url, params, PoliciesResponse.class, sessionId, listener, errorListener);
    }

    // Ends the session in the program and, when given, in the comma-separated organizations
    public void logout(String packageName, String programId, String sessionId, String organizationIds,
                       Response.Listener<String> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("package_name", packageName);
        // StringUtils.isNotBlank leaves organization_ids out for null, empty or whitespace-only
        // input, so the key is absent rather than empty.
        if (StringUtils.isNotBlank(organizationIds)) {
            params.put("organization_ids", organizationIds);
        }
        // A DELETE on the v2 sessions URL whose tag appends programId rather than "programs": a
        // URL ending "sessions" with program "p1" gives a tag ending "sessionsp1".
        String url = mServiceInfoManager.getVersionedServerUrl("v2", programId) + "sessions";
        new ApiRequest.Builder<String>(url, Request.Method.DELETE)
                .setHeaders(params)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(url + programId)
                .sendDefault();
    }

    /**
     * Every GET here is tagged url + "programs". Without a lifecycle owner the request goes
     * through ApiRequest.Builder with params passed to setHeaders; with one, a
     * LifeCycleAwareApiRequest receives the result of WebUtils.appendParams(url, params), has
     * caching turned off and is submitted itself.
     */
    private <T> void get(LifecycleOwner lifecycleOwner, String url, Map<String, String> params, Class<T> clazz, String sessionId,
                         Response.Listener<T> listener, ApiErrorListener errorListener) {
        String tag = url + "programs";
        if (lifecycleOwner == null) {
            new ApiRequest.Builder<T>(url, Request.Method.GET).setHeaders(params).setResponseClass(clazz)
                    .setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(tag).sendDefault();
            return;
        }
        LifeCycleAwareApiRequest<T> request = new LifeCycleAwareApiRequest<>(lifecycleOwner, WebUtils.appendParams(url, params), null,
                clazz, JsonUtil.getGson(), sessionId, listener, errorListener, Request.Method.GET, tag);
        // setShouldCache(false) stops Volley from storing this response in or serving it from its
        // disk cache, so each call reaches the network.
        request.setShouldCache(false);
        request.submit();
    }
}
