/*
 * Keeps one Volley RequestQueue for the process, created on the first getInstance call with a disk
 * cache in the app's cache directory and a network built on UploadHttpStack. Callers tag requests
 * as they add them so cancelAll(tag) can drop a group, while cancelAll() cancels every request the
 * queue holds.
 */
package com.weldatra.advodroid.api.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.weldatra.advodroid.api.base.UploadRequest;
import com.weldatra.advodroid.util.network.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <h1>RequestQueueManager</h1>
 * Holds the app's Volley request queue.
 */
public class RequestQueueManager {
    public static RequestQueueManager instance;
    public final RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        // built as Volley.newRequestQueue does, without its class, which names the legacy Apache client
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new UploadHttpStack()));
        // start() launches Volley's cache and network dispatcher threads, without which added
        // requests are never processed.
        requestQueue.start();
    }

    /**
     * Synchronized so concurrent first calls build one queue; the context is used only for its
     * cache directory and is ignored on later calls.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag is set before add, so a cancelAll(tag) issued right afterwards matches this
        // request.
        request.setTag(tag);
        requestQueue.add(request);
    }

    public void cancelAll(String tag) {
        requestQueue.cancelAll(tag);
    }

    public void cancelAll() {
        requestQueue.cancelAll(request -> true);
    }

    /**
     * Sends {@link UploadRequest}s through OkHttp with their progress reporting body.
     */
    public static class UploadHttpStack extends HurlStack {
        @Override
        public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
            // Anything but an UploadRequest goes through HurlStack unchanged. Uploads are sent as
            // a PUT with the request's progress-reporting body on the shared OkHttp client,
            // blocking this network thread until the reply is read.
            if (!(request instanceof UploadRequest)) {
                return super.executeRequest(request, additionalHeaders);
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl())
                    .put(((UploadRequest) request).buildRequestBody());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            try (okhttp3.Response response = NetworkUtil.httpClient.newCall(builder.build()).execute()) {
                List<Header> headers = new ArrayList<>();
                // OkHttp's header(name) returns the last value, so a repeated response header
                // reaches Volley once, with its last value.
                for (String name : response.headers().names()) {
                    headers.add(new Header(name, response.header(name)));
                }
                // The body is read fully into memory before try-with-resources closes the
                // response.
                return new HttpResponse(response.code(), headers, response.body().bytes());
            }
        }
    }
}
