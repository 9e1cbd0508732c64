/*
 * Uploads one file plus text fields as a multipart/form-data request and parses the reply into a
 * Feed. The constructor creates one random boundary, and getBodyContentType and every part writer
 * share it, so header and body agree. getBody writes the non-blank text fields, then the file
 * part, then the closing delimiter. submit must run before any failure is parsed, because it
 * records the start time and the analytics builder that parseNetworkError uses to report elapsed
 * time.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * <h1>ArticleMultipartRequest</h1>
 * Article specific multipart request class.
 */
@Instrumented
public class ArticleMultipartRequest<T> extends Request<T> {

    /**
     * 64 characters in total: hyphen, underscore, digits and both letter cases.
     */
    public static final char[] BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public final String boundary;
    public long startTime;
    public BehaviorAnalytics.Builder analyticsBuilder;

    public String url;
    public String tag;
    public String basePath;
    public String sessionId;
    public String fileName;
    public String fileKey;
    public Map<String, String> params;
    public File file;

    public Response.Listener<T> listener;
    public Response.ErrorListener errorListener;

    public ArticleMultipartRequest(String url, String basePath, int method, String fileName, String fileKey,
                                   String sessionId, String tag, File file, Map<String, String> params,
                                   Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        boundary = generateBoundary();
        this.url = url;
        this.tag = tag;
        this.basePath = basePath;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.fileKey = fileKey;
        this.file = file;
        this.listener = listener;
        this.errorListener = errorListener;
        this.params = params;
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Elapsed time is in seconds; for example, a start at 1000 ms and a failure at 3500 ms
        // report 2.5. The failure event is sent before the body is examined.
        double elapsed = (System.currentTimeMillis() - startTime) / 1000.0;
        analyticsBuilder.put("elapsed", elapsed);
        analyticsBuilder.build().sendEvent("ADV:APIRequest:fail");

        if (volleyError.networkResponse != null) {
            if (volleyError.networkResponse.data != null) {
                try {
                    String jsonString = new String(volleyError.networkResponse.data,
                            HttpHeaderParser.parseCharset(volleyError.networkResponse.headers));
                    // On success the parsed error carries the HTTP status and this request's URL;
                    // any failure to decode or parse returns the original error instead.
                    ApiErrorResponse errorResponse = JsonUtil.fromJson(jsonString, ApiErrorResponse.class);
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

    @Override
    public void deliverError(VolleyError volleyError) {
        errorListener.onErrorResponse(volleyError);
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is passed through UrlUtil.decodeUrl before parsing; if that throws, the
            // failure is logged and the undecoded text is parsed instead.
            String jsonString = new String(response.data, StandardCharsets.UTF_8);
            try {
                jsonString = UrlUtil.decodeUrl(jsonString, ApiRequest.class.getSimpleName());
            } catch (Exception e) {
                Timber.d("Json encoding error : " + e);
            }
            Gson gson = JsonUtil.getGson();
            // The reply is always parsed as Feed, whatever T is, and then cast unchecked to T, so
            // the listener receives a Feed.
            Feed feed = (Feed) GsonInstrumentation.fromJson(gson, jsonString, Feed.class);
            if (feed instanceof Processable) {
                Processable processable = (Processable) feed;
                processable.process();
            }
            return Response.success((T) feed,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // writeFormFields drops blank values, and a null or empty map writes no text parts.
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                writeFormFields(dataOutputStream, params, getParamsEncoding());
            }

            Map<String, DataPart> data = collectFileParts();
            if (data != null && data.size() > 0) {
                writeFileParts(dataOutputStream, data);
            }

            // The closing delimiter adds two trailing hyphens after the boundary to mark the end
            // of all parts.
            dataOutputStream.writeBytes("--" + boundary + "--" + "\r\n");

            return  byteArrayOutputStream.toByteArray();
        }
        catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // Reached only after an IOException, in which case the request is sent with no body.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // Volley sends this value as the Content-Type header, which is why getHeaders does not set
        // one.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    public final Map<String, DataPart> collectFileParts() {
        Map<String, DataPart> dataMap = new HashMap<>();
        // The whole file is read into memory, keyed by fileKey and always labelled with the jpg
        // MIME type. A null or missing file yields an empty map, so no file part is written.
        if (file != null && file.exists()) {
            dataMap.put(fileKey, new DataPart(fileName, FileUtil.readFileBytes(file), ApplicationConstants.MimeType.jpg.getValue()));
        }
        return dataMap;
    }

    /**
     * Holds one file part: the filename sent in Content-Disposition, its bytes and its content
     * type.
     */
    public class DataPart {
        public String fileName;
        public byte[] data;
        public String contentType;

        public DataPart(String name, byte[] data, String mimeType) {
            this.fileName = name;
            this.data = data;
            this.contentType = mimeType;
        }

        public byte[] getData() {
            return data;
        }

        public String getFileName() {
            return fileName;
        }

        public String getContentType() {
            return contentType;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        //Request out with session id for auth
        headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        // Append locale header
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("X-SC-Unique-ID", WeldaTraApplication.mUniqueId);
        return headers;
    }

    /**
     * The third argument is only used in the exception message; writeTextPart writes each
     * non-blank value.
     */
    public final void writeFormFields(DataOutputStream dataOutputStream, Map<String, String> params, String string) throws IOException {
        try {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (StringUtils.isNotBlank(entry.getValue())) {
                    writeTextPart(dataOutputStream, entry.getKey(), entry.getValue());
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + string, e);
        }
    }

    public final void writeFileParts(DataOutputStream outputStream, final Map<String, DataPart> data) throws IOException {
        for (Map.Entry<String, DataPart> entry : data.entrySet()) {
            writeFilePart(outputStream, entry.getValue(), entry.getKey());
        }
    }

    public final void writeTextPart(DataOutputStream outputStream, String name, String value) throws IOException {
        // Each part opens with two hyphens plus the boundary, followed by its headers, a blank
        // line, the content and a closing CRLF.
        outputStream.writeBytes("--" + boundary + "\r\n");
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n");
        outputStream.writeBytes("Content-Type: text/plain; charset=UTF-8" + "\r\n");
        outputStream.writeBytes("\r\n");
        outputStream.write(value.getBytes());
        outputStream.writeBytes("\r\n");
    }

    public final void writeFilePart(DataOutputStream outputStream, DataPart dataPart, String requestName) throws IOException
    {
        outputStream.writeBytes("--" + boundary + "\r\n");
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + requestName + "\"; filename=\"" + dataPart.getFileName() + "\"" + "\r\n");

        // The Content-Type line is omitted when the type is null or only whitespace.
        if ((dataPart.getContentType() != null) && !dataPart.getContentType().trim().isEmpty()) {
            outputStream.writeBytes("Content-Type: " + dataPart.getContentType() + "\r\n");
        }
        outputStream.writeBytes("\r\n");

        ByteArrayInputStream fileInputStream = new ByteArrayInputStream(dataPart.getData());
        int bytesAvailable = fileInputStream.available();

        // Copies the data in chunks of at most 1 MiB; for example, 2.5 MiB goes out as 1 MiB, 1
        // MiB and 0.5 MiB. Once nothing is left, available returns 0, a read of length 0 returns 0
        // and the loop stops, and empty data writes nothing.
        int maxBufferSize = 1024 * 1024;
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        // Read file
        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }
        outputStream.writeBytes("\r\n");
    }

    /**
     * @return A random boundary for this request.
     */
    public final String generateBoundary() {
        StringBuilder buf = new StringBuilder();
        Random rand = new Random();
        // The length is 30 to 40 characters, since nextInt(11) yields 0 to 10, and each character
        // is picked uniformly from BOUNDARY_CHARS.
        int count = rand.nextInt(11) + 30;
        for (int i = 0; i < count; i++) {
            buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        return buf.toString();
    }

    public void submit() {
        startTime = System.currentTimeMillis();
        // Analytics always records POST, whatever method was passed to the constructor.
        analyticsBuilder = createAnalyticsBuilder("POST", url);

        RequestQueueManager requestQueueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        // Cancels earlier requests with the same tag, so only the latest upload per tag is
        // delivered; untagged requests are queued under their URL.
        if(!StringUtils.isBlank(tag)) {
            requestQueueManager.cancelAll(tag);
        }
        // Sets a 60-second initial timeout, one retry and a backoff multiplier of 1. Volley's
        // default policy grows the timeout by the timeout times the multiplier, so the retry waits
        // up to 120 seconds.
        setRetryPolicy(new DefaultRetryPolicy(60000,
                1,1f));
        requestQueueManager.addToRequestQueue(this, StringUtils.isBlank(tag) ? url : tag);
    }

    public final BehaviorAnalytics.Builder createAnalyticsBuilder(String method, String url) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("method", method);
        // Requires url to be at least as long as basePath, and it is meant to begin with it. For
        // basePath /api and url /api/articles/42/images?x=1, path becomes /articles/42/images?x=1
        // and short_path becomes /articles/:number/images.
        String fullPath = url.substring(basePath.length(), url.length());
        String shortPath = fullPath.contains("?") ? fullPath.substring(0, fullPath.indexOf("?")) : fullPath;
        builder.put("short_path", shortPath.replaceAll("/\\d+", "/:number"));
        builder.put("path", fullPath);
        return builder;
    }
}
