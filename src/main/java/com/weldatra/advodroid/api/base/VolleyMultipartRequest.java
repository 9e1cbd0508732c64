/*
 * Builds and sends a multipart/form-data POST carrying one file part plus text fields, and reports
 * timing to analytics on failure. send() records the start time, creates the analytics builder,
 * cancels any queued request keyed by altUrl and queues this one. Volley then calls getBody, which
 * writes the text parts from getParams, then the file part from getFileParts, then the closing
 * boundary. All parts are delimited by the random boundary that getBodyContentType also
 * advertises. Responses go through unchanged to the success listener, while parseNetworkError
 * tries to turn an error body into an ApiErrorResponse that carries the status code and URL.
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
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Prefix that createAnalyticsBuilder strips from url, so url must start with it.
     */
    public String basePath;
    /**
     * When altUrl is not blank, send() uses it as the queue key instead of url, so a newer request
     * with the same altUrl cancels an older one.
     */
    public String url, altUrl;
    public String sessionId;
    public String fileName, fileKey;
    public File file;
    /**
     * The 64 symbols boundaries are drawn from; all are valid multipart boundary characters and
     * need no quoting in the Content-Type value.
     */
    public static final char[] boundaryChars = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * Generated once per instance during field initialisation, before the constructor body, so
     * getBody and getBodyContentType always use the same value.
     */
    public final String boundary = generateBoundary();
    public Response.Listener<NetworkResponse> successListener;
    public Response.ErrorListener errorListener;
    /**
     * Despite the name, getParams returns this map and it is sent as text form fields; the real
     * HTTP headers come from getHeaders.
     */
    public Map<String, String> headers;
    /**
     * Both are set only by send(), and parseNetworkError reads both, so send() must have run
     * before any error is parsed.
     */
    public long startTime;
    public BehaviorAnalytics.Builder analyticsBuilder;


    public VolleyMultipartRequest(String url, String basePath, String fileName, String fileKey, String sessionId, String altUrl, File file, Map<String, String> headers, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        this(url, basePath, Method.POST, fileName, fileKey, sessionId, altUrl,  file, headers, listener, errorListener);
    }

    public VolleyMultipartRequest(String url, String basePath, int method, String fileName, String fileKey, String sessionId, String altUrl, File file, Map<String, String> headers, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.url = url;
        this.altUrl = altUrl;
        this.basePath = basePath;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.fileKey = fileKey;
        this.file = file;
        successListener = listener;
        this.errorListener = errorListener;
        this.headers = headers;

    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Elapsed time in fractional seconds; for example, 2350 ms since send() gives 2.35.
        double elapsed = (System.currentTimeMillis() - startTime) / 1000.0;
        analyticsBuilder.put("elapsed", elapsed);
        analyticsBuilder.build().sendEvent("ADV:APIRequest:fail");

        NetworkResponse response = volleyError.networkResponse;
        if (response != null && response.data != null) {
            try {
                // Decodes with the charset from Content-Type. Any failure here or in the JSON
                // parse, including a null parse result, falls to the catch, and the original error
                // is returned.
                String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                ApiErrorResponse errorRes = JsonUtil.fromJson(jsonString, ApiErrorResponse.class);
                errorRes.errorCode = response.statusCode;
                errorRes.endpointUrl = url;
                // The assignment compiles because ApiErrorResponse is a VolleyError, so the error
                // listener receives the parsed body with the status code and endpoint URL
                // attached.
                volleyError = errorRes;

            } catch (Exception e) {
                // Suppressing this. Returned volleyError will be used by default.
            }
        }
        return volleyError;
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Writes one part: the boundary line, a Content-Disposition with form name and file name, an
     * optional Content-Type, a blank line, the bytes, and a trailing CRLF before the next
     * delimiter.
     */
    public void writeFilePart(DataOutputStream dataOutputStream, DataPart dataFile, String name) throws IOException {
        // Write the boundary line
        dataOutputStream.writeBytes("--" + boundary + "\r\n");
        // Write the file part headers
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + dataFile.getFileName() + "\"\r\n");
        // Content-Type is left out when the MIME type is null or blank.
        if (dataFile.getMimeType() != null && !dataFile.getMimeType().trim().isEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + dataFile.getMimeType() + "\r\n");
        }
        dataOutputStream.writeBytes("\r\n");
        // Write the actual file
        ByteArrayInputStream fileInputStream = new ByteArrayInputStream(dataFile.getData());
        int bytesAvailable = fileInputStream.available();
        // Calculate buffer size
        int maxBufferSize = 1024 * 1024;
        // Create buffer of the calculated size
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];
        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        // Copy the data in chunks
        while (bytesRead > 0) {
            dataOutputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }
        // End of the file part
        dataOutputStream.writeBytes("\r\n");
    }

    public void writeTextPart(DataOutputStream dataOutputStream, String key, String value) throws IOException {
        // Write the boundary line
        dataOutputStream.writeBytes("--" + boundary + "\r\n");

        // Write the form data header for the text field
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
        // Set the content type to text/plain
        dataOutputStream.writeBytes("Content-Type: text/plain; charset=UTF-8\r\n");
        dataOutputStream.writeBytes("\r\n");

        // Write the text part value
        dataOutputStream.write(value.getBytes());
        dataOutputStream.writeBytes("\r\n");
    }

    /**
     * Parts are written in the map's iteration order; getFileParts supplies a HashMap with at most
     * one entry.
     */
    public void writeFileParts(DataOutputStream dataOutputStream, Map<String, DataPart> requestFilePart) throws IOException {
        // upload all file parts one by one
        for (Map.Entry<String, DataPart> entry : requestFilePart.entrySet()) {
            writeFilePart(dataOutputStream, entry.getValue(), entry.getKey());
        }
    }

    @Override
    public void deliverResponse(NetworkResponse response) {
        successListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            //populate text payload
            Map<String, String> textPart = getParams();
            if (textPart != null && textPart.size() > 0) {
                // Text fields are always written before the file part.
                writeTextParts(dataOutputStream, textPart, getParamsEncoding());
            }

            //populate data byte payload
            Map<String, DataPart> dataPart = getFileParts();
            if (dataPart != null && dataPart.size() > 0) {
                writeFileParts(dataOutputStream, dataPart);
            }

            // close multipart form data after text and file data
            dataOutputStream.writeBytes("--" + boundary + "--\r\n");
            return byteArrayOutputStream.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, in which case the request has a null body.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // Must name the same boundary that getBody writes, which the shared final field
        // guarantees.
        String temp = "multipart/form-data" + ";boundary=" + boundary;
        return temp;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the constructor's map as given, null included; getBody skips text parts when it
        // is null or empty.
        return this.headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // The session id is quoted inside the Authorization value; a null sessionId becomes the
        // text null through string concatenation.
        headers.put("Authorization", "WeldaTraAuth" + " sessionId=\"" + sessionId + "\"");
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("X-SC-Unique-ID", WeldaTraApplication.mUniqueId);
        return headers;
    }

    public Map<String, DataPart> getFileParts() {
        Map<String, DataPart> map = new HashMap<String, DataPart>();
        if (this.file != null && this.file.exists()) {
            // Reads the whole file into memory and always labels it with the jpg MIME constant. A
            // null or missing file yields an empty map, so only text parts are sent.
            map.put(fileKey, new DataPart(fileName, FileUtil.readFileBytes(file), ApplicationConstants.MimeType.jpg.getValue()));
        }
        return map;
    }


    public String generateBoundary() {
        StringBuilder buffer = new StringBuilder();
        Random rand = new Random();

        int count = rand.nextInt(11) + 30; // a random size from 30 to 40

        for (int i = 0; i < count; i++) {
            buffer.append(boundaryChars[rand.nextInt(boundaryChars.length)]);
        }
        return buffer.toString();
    }


    public BehaviorAnalytics.Builder createAnalyticsBuilder(String method, String url) {
        BehaviorAnalytics.Builder analyticsBuilder = BehaviorAnalytics.builder();
        analyticsBuilder.put("method", method);
        // Throws if url is shorter than basePath. For example, basePath B and url
        // B/users/42/photo?x=1 give the path /users/42/photo?x=1.
        String path = (String) url.subSequence(basePath.length(), url.length());
        String shortPath = path;
        if (path.contains("?")) {
            shortPath = path.substring(0, path.indexOf("?"));
        }
        // Every slash followed by digits becomes /:number, so /users/42/photo becomes
        // /users/:number/photo and paths differing only in numeric ids share one short_path; /v2
        // is kept because a letter follows the slash.
        shortPath = shortPath.replaceAll("/\\d+", "/:number");
        analyticsBuilder.put("short_path", shortPath);
        analyticsBuilder.put("path", path);
        return analyticsBuilder;
    }


    public void send() {
        startTime = System.currentTimeMillis();
        // The method label is always POST, even when the other constructor set a different method.
        analyticsBuilder = createAnalyticsBuilder("POST", url);
        RequestQueueManager queueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());


        // Cancelling under altUrl first means a new send replaces any still-queued request
        // registered under the same altUrl.
        if (!StringUtils.isBlank(altUrl)) {
            queueManager.cancelAll(altUrl);
        }
        // A 60 000 ms timeout with zero retries and backoff 1.0, so a single timeout is reported
        // as an error straight away.
        setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 0, 1.0F));

        queueManager.addToRequestQueue(this, StringUtils.isBlank(altUrl) ? url : altUrl);
    }

    /**
     * encoding appears only in the exception message; null or blank values are skipped rather than
     * sent as empty fields.
     */
    public void writeTextParts(DataOutputStream dataOutputStream, Map<String, String> textPart, String encoding) throws IOException {
        try {
            for (Map.Entry<String, String> entry : textPart.entrySet()) {
                if (StringUtils.isNotBlank(entry.getValue()))
                    writeTextPart(dataOutputStream, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + encoding, uee);
        }
    }

    /**
     * A non-static inner class, so each DataPart keeps a reference to the request that created it.
     */
    public class DataPart {
        public String fileName;
        public byte[] data;
        public String mimeType;

        public DataPart(String name, byte[] data, String mimeType) {
            fileName = name;
            this.data = data;
            this.mimeType = mimeType;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getData() {
            return data;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

}
