/*
 * Sends requests to the assistant server for commands, landing cards, assistant lists, services,
 * single responses and searches, and fetches an inbox from the main server. Each method joins a
 * base URL from the ServiceInfoManager with an endpoint, attaches a session id read from
 * StateManager, and names the response class, listener and error listener before calling
 * sendDefault. Nothing is returned, so results reach the caller only through the listeners. The
 * constructor must run first because every method reads mServiceInfoManager.
 */
package com.weldatra.advodroid.api.services;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AssistantService extends BaseService {
    /**
     * Stores the manager through the base class; every request method reads its server URLs from
     * it, so a null manager fails with a NullPointerException at the first request.
     */
    public AssistantService(ServiceInfoManager serviceInfoManager) {
        setServiceInfoManager(serviceInfoManager);
    }

    /**
     * Generic call where the caller picks the HTTP verb, response type, headers and body; unlike
     * the fixed-type methods, headers and body are set only when non-null, so either may be left
     * out.
     */
    public <T> void requestWithParams(String endpoint, Response.Listener<T> listener, ApiErrorListener errorListener, String method, Class<T> responseObjectClass, Map<String, String> params, String body) {
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;

        // 0 is Volley's Request.Method.GET, so a null or blank method name falls back to GET; any
        // other name is turned into a Volley code by ApiServiceUtil.
        int httpMethod = 0;
        if (StringUtils.isNotBlank(method)) {
            httpMethod = ApiServiceUtil.getHttpMethodCode(method);
        }

        final ApiRequest.Builder<T> builder = new ApiRequest.Builder<>(url, httpMethod);
        if (params != null) {
            builder.setHeaders(params);
        }
        if (body != null) {
            builder.setBody(body);
        }
        // The tag is the full URL, so two calls to the same endpoint carry the same tag.
        builder.setResponseClass(responseObjectClass).setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

	public void getAllCommands(String endpoint, Response.Listener<AssistantAllCommandsResponse> listener, ApiErrorListener errorListener) {
	    String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
	    String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        int httpMethod = ApiServiceUtil.getHttpMethodCode("GET");
        final ApiRequest.Builder<AssistantAllCommandsResponse> builder = new ApiRequest.Builder<>(url, httpMethod);
	    builder.setResponseClass(AssistantAllCommandsResponse.class).setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
	}

    public void getLandingCards(String endpoint, Response.Listener<AssistantLandingCardDataResponse> listener, ApiErrorListener errorListener, Map<String, String> params) {
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        // Builds and sends a GET in one chain; params goes to setHeaders without the null check
        // that requestWithParams makes.
        new ApiRequest.Builder<AssistantLandingCardDataResponse>(url, 0).setResponseClass(AssistantLandingCardDataResponse.class).setHeaders(params).
                setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

    public void getAssistantList(String endpoint, Response.Listener<AssistantListResponse> listener, ApiErrorListener errorListener, Map<String, String> params) {
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        new ApiRequest.Builder<AssistantListResponse>(url, 0).setResponseClass(AssistantListResponse.class).setHeaders(params).
                setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

    /**
     * Same shape as getLandingCards, but the caller chooses the response class; the verb is always
     * GET.
     */
    public <T> void requestTyped(String endpoint, Response.Listener<T> listener, ApiErrorListener errorListener, Class<T> responseObjectClass, Map<String, String> params) {
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        new ApiRequest.Builder<T>(url, 0).setResponseClass(responseObjectClass).setHeaders(params).
                setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

    public void getServices(String endpoint, Response.Listener<AssistantServicesResponse> listener, ApiErrorListener errorListener) {
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        new ApiRequest.Builder<AssistantServicesResponse>(url, 0).setResponseClass(AssistantServicesResponse.class).
                setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

    public void getInbox(Response.Listener<AssistantListResponse> listener, ApiErrorListener errorListener) {
        // Uses the main server base URL rather than the assistant URL, and puts the current
        // program id into the path; for a program id p12 the URL ends in
        // /programs/p12/assistant/inbox.
        String url = mServiceInfoManager.getServerBaseUrl() + '/' + String.format("programs/%s/assistant/inbox", StateManager.getAppStateId());
        int httpMethod = ApiServiceUtil.getHttpMethodCode("GET");
        final ApiRequest.Builder<AssistantListResponse> builder = new ApiRequest.Builder<>(url, httpMethod);
        builder.setResponseClass(AssistantListResponse.class).setSessionId(StateManager.getSessionId()).setListener(listener).setErrorListener(errorListener).setTag(url).sendDefault();
    }

    public void getAssistantResponse(String url, Response.Listener<AssistantResponse> listener, ApiErrorListener errorListener) {

        // A null, empty or whitespace-only path sends nothing and calls neither listener, so a
        // caller waiting on a reply gets no callback.
        if (StringUtils.isBlank(url)) {return;}
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String urlSt = mServiceInfoManager.getAssistantServerUrl() + url;
        new ApiRequest.Builder<AssistantResponse>(urlSt, 0).setResponseClass(AssistantResponse.class).
                setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(urlSt).sendDefault();
    }

    public void search(String query, String endpoint, String method, String index, String context, Response.Listener<AssistantResponse> listener, ApiErrorListener errorListener) {
        // 60 s first timeout, one retry, multiplier 1; Volley's DefaultRetryPolicy adds timeout ×
        // multiplier on a retry, so the second attempt waits 120 s.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60000, 1, 1f);
        String sessionId = StateManager.getSessionId();
        String programId = StateManager.getAppStateId();
        String url = mServiceInfoManager.getAssistantServerUrl() + endpoint;
        // Adds the literal "search" and the program id to the URL, so a search is tagged apart
        // from other calls to the same URL and per program.
        String tag = url + "search" +programId;

        JsonObject jsonParams = new JsonObject();

        if(StringUtils.isNotBlank(query)) {
            jsonParams.addProperty("query", query);
        }

        // A blank context falls back to "assistant", so the JSON always has a context key, while
        // query appears only when non-blank; e.g. query "hours" with no context gives the fields
        // query=hours and context=assistant.
        if(StringUtils.isNotBlank(context)) {
            jsonParams.addProperty("context", context);
        } else {
            jsonParams.addProperty("context", "assistant");
        }

        int httpMethod = 0;
        if (StringUtils.isNotBlank(method)) {
            httpMethod = ApiServiceUtil.getHttpMethodCode(method);
        }
        // A non-blank index string becomes the whole body, so query and context are then not sent
        // at all.
        String paramsStr = StringUtils.isNotBlank(index) ? index : JsonUtil.toJson(jsonParams);
        new ApiRequest.Builder<AssistantResponse>(url, httpMethod).setBody(paramsStr).setRetryPolicy(retryPolicy).setResponseClass(AssistantResponse.class).setSessionId(sessionId).setListener(listener).setErrorListener(errorListener).setTag(tag).sendDefault();
    }
}
