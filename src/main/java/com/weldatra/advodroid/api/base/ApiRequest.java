/*
 * Sends a JSON request through the app's shared request queue and turns the reply into a typed
 * object or an ApiErrorResponse. Callers configure a Builder, whose send builds the request,
 * applies any retry policy, sets caching and calls submit. submit first cancels queued requests
 * that share the same non-blank tag, then enqueues under that tag or, if it is blank, under the
 * URL. On the way back, parseNetworkResponse decodes the body into responseClass and runs
 * Processable.process, while parseNetworkError swaps HTTP error bodies for ApiErrorResponse.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * <h1>ApiRequest</h1>
 * Base api request to get and send data to server.
 */
@Instrumented
public class ApiRequest<T> extends JsonRequest<T> {
    public final Response.Listener<T> listener;
    public final Gson gson;
    public final Class<T> responseClass;
    public final String sessionId;
    public final String url;
    public final String tag;

    public ApiRequest(String url, String jsonBody, Class<T> clazz, Gson gson,
                         String sessionId, Response.Listener<T> listener, ApiErrorListener errorListener,
                         int method, String tag) {
        super(method, url, jsonBody, listener, errorListener);
        this.gson = gson;
        this.responseClass = clazz;
        this.listener = listener;
        this.sessionId = sessionId;
        this.url = url;
        this.tag = tag;
    }

    /**
     * Null-safe wrapper around cancelByTag that prints and swallows any exception.
     */
    public static void cancelQuietly(ApiRequest request) {
        if (request != null) {
            try {
                request.cancelByTag();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public void cancelByTag() {
        // Uses the same key as submit, where a blank tag falls back to the URL, so it cancels
        // exactly the group this request was queued under.
        RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).cancelAll(StringUtils.isBlank(tag) ? url : tag);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Falls back to the original error when there is no response, no body, or the parse yields
        // null or throws. Otherwise the status code and this request's URL are copied onto the
        // parsed error.
        if (volleyError.networkResponse != null) {
            if (volleyError.networkResponse.data != null) {
                try {
                    // Error bodies are decoded with the charset named in the response headers,
                    // whereas successful bodies are always read as UTF-8.
                    String jsonString = new String(volleyError.networkResponse.data,
                            HttpHeaderParser.parseCharset(volleyError.networkResponse.headers));
                    ApiErrorResponse errorResponse = JsonUtil.fromJson(jsonString, ApiErrorResponse.class);
                    if (errorResponse == null) {
                        return volleyError;
                    }
                    errorResponse.errorCode = volleyError.networkResponse.statusCode;
                    errorResponse.endpointUrl = this.url;
                    return errorResponse;
                } catch (Exception e) {
                    return volleyError;
                }
            }
        }
        return volleyError;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Only Builder.setResponseClass sets both of these together; a request built without
            // calling it succeeds with a null result.
            if (gson == null || responseClass == null) {
                return Response.success(null,
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            String jsonString = new String(response.data, StandardCharsets.UTF_8);
            // Asking for String skips Gson and hands back the raw body.
            if (responseClass.equals(String.class)) {
                return Response.success((T) jsonString,
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            T parsedObject = GsonInstrumentation.fromJson(gson, jsonString, responseClass);
            // Processable results get a post-parse hook before they are delivered to the listener.
            if (parsedObject instanceof Processable) {
                Processable processable = (Processable) parsedObject;
                processable.process();
            }

            return Response.success(parsedObject,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // The content type is the JSON:API media type and the session id travels in a custom
        // Authorization scheme. Locale, device unique id and timezone are also added to every
        // request.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/vnd.api+json");
        //Request out with session id for auth
        headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        // Append locale header
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        // Unique ID
        headers.put("X-SC-Unique-ID", WeldaTraApplication.mUniqueId);
        //Accept-Language
        headers.put("Accept-Language", Locale.getDefault().toString());
        headers.put("X-SC-Timezone", TimeZone.getDefault().getID());
        return headers;
    }

    public void submit() {
        RequestQueueManager requestQueueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        //cancel all others requests with same tag if exists
        if(!StringUtils.isBlank(tag)) {
            // Cancelling first means only the latest request per tag reaches its listener; for
            // example, a second search sent with the same tag cancels the first.
            requestQueueManager.cancelAll(tag);
        }
        //submit
        requestQueueManager.addToRequestQueue(this, StringUtils.isBlank(tag) ? url : tag);
    }

    /**
     * Fields left unset reach the request as null; tag, retryPolicy and body are optional, while
     * url and method come from the constructor.
     */
    public static class Builder<K> {
        public String url;
        public int method;
        public Class<K> responseClass;
        public Map<String, String> headers;
        public RetryPolicy retryPolicy;
        public Gson gson;
        public Response.Listener<K> listener;
        public ApiErrorListener errorListener;
        public String sessionId;
        public String tag;
        public String body;

        public Builder(String url, int method) {
            this.url = url;
            this.method = method;
        }

        public ApiRequest<K> buildRequest() {
            // Builder headers are not sent as HTTP headers: WebUtils.appendParams merges them into
            // the URL, and the builder's url field is overwritten with the result.
            url = WebUtils.appendParams(url, headers);

            ApiRequest<K> apiRequest = createRequest();
            if (retryPolicy != null) {
                apiRequest.setRetryPolicy(retryPolicy);
            }
            return apiRequest;
        }

        public final ApiRequest<K> createRequest() {
            return new ApiRequest<>(url, body, responseClass, gson,
                    sessionId, listener, errorListener, method, tag);
        }

        public ApiRequest<K> sendDefault() {
            return send(false);
        }

        public ApiRequest<K> send(boolean preserveTag) {
            ApiRequest<K> apiRequest = buildRequest();
            // The flag controls Volley's response caching; sendDefault passes false, so those
            // responses are not cached.
            apiRequest.setShouldCache(preserveTag);
            apiRequest.submit();
            return apiRequest;
        }

        public Builder<K> setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder<K> setErrorListener(ApiErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<K> setListener(Response.Listener<K> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<K> setResponseClass(Class<K> responseClass) {
            this.responseClass = responseClass;
            // Also picks up the shared Gson from JsonUtil, which parseNetworkResponse needs
            // alongside the response class.
            gson = JsonUtil.getGson();
            return this;
        }

        public Builder<K> setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<K> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<K> setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder<K> setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}
