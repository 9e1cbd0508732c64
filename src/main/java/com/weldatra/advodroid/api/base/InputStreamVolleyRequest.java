/*
 * Volley request that writes the raw response body to a given file and then passes the same bytes
 * to a listener. The file is written in parseNetworkResponse, which Volley runs on its network
 * thread. A write failure becomes a VolleyError for the error listener. enqueue adds the request
 * to the app-wide request queue.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.RequestQueueManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <h1>InputStreamVolleyRequest</h1>
 * Downloads the response body of a url into a file.
 */
public class InputStreamVolleyRequest extends Request<byte[]> {
    public final Response.Listener<byte[]> listener;
    public final File file;

    public InputStreamVolleyRequest(int method, String url, File file, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.file = file;
        this.listener = listener;
        // With caching off, every request downloads afresh and the file is written from new data.
        setShouldCache(false);
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // FileOutputStream creates the file or truncates an existing one. Try-with-resources
        // closes it even when the write throws.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(response.data);
        } catch (IOException e) {
            // The error replaces success, so the listener never gets bytes whose file was not
            // written.
            return Response.error(new VolleyError(e));
        }
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }

    public void enqueue() {
        RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).getRequestQueue().add(this);
    }
}
