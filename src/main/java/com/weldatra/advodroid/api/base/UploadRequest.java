/*
 * Uploads one file with Volley as the transport. The constructor stores the file, a progress
 * listener and a success listener, and enqueue adds the request to the application-wide queue.
 * parseNetworkResponse passes the raw NetworkResponse unchanged to deliverResponse. The body never
 * comes from getBody, which throws; buildRequestBody wraps the file in a ProgressRequestBody
 * instead, so the body exists only after that method has been called.
 */
package com.weldatra.advodroid.api.base;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.ProgressRequestBody;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadRequest extends Request<NetworkResponse> {

    /**
     * Null until buildRequestBody runs; each call replaces it with a new body over the same file
     * and progress listener.
     */
    public RequestBody requestBody;
    public Response.Listener<NetworkResponse> listener;
    public File file;
    public ProgressRequestBody.ProgressListener progressListener;

    public UploadRequest(int method, String url, File file, ProgressRequestBody.ProgressListener progressListener, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.progressListener = progressListener;
        this.file = file;
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    @Override
    public byte[] getBody() {
        // Fails fast on Volley's byte-array path, because the upload body is the streaming one
        // built by buildRequestBody.
        throw new IllegalStateException("getBody() shouldn't be called on UploadRequest");
    }
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // This is the only header sent: the x-amz-acl value gives the bucket owner full control of
        // the stored object, and no session or locale headers are added.
        headers.put("x-amz-acl", "bucket-owner-full-control");
        return headers;
    }


    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }


    @Override
    public Map<String,String> getParams(){
        return null;
    }

    public RequestBody buildRequestBody() {
        // The MIME type is derived from the file's Uri by FileUtil, and MediaType.parse yields
        // null for a string it cannot parse.
        requestBody = new ProgressRequestBody(file, MediaType.parse(FileUtil.getMimeType(Uri.fromFile(file))), progressListener);
        return requestBody;
    }


    @Override
    public void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public void enqueue() {
        RequestQueueManager queueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        queueManager.getRequestQueue().add(this);
    }


}
