/*
 * Holds the shared OkHttp client and the JSON media type for outgoing requests, and builds header
 * maps. One map holds only the app version header; the other adds session authorization and two
 * locale headers. Each call returns a fresh HashMap that the caller attaches to its own request.
 */
package com.weldatra.advodroid.util.network;

import android.content.Context;

import com.weldatra.advodroid.api.network.UserAgentInterceptor;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class NetworkUtil {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is shared across the process. Its network interceptor list holds a
     * UserAgentInterceptor built with a fixed client string, so every request sent through this
     * client passes through it.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
                                                    .addNetworkInterceptor(new UserAgentInterceptor("advodroid/4.4.1 (flavor_example; release)"))
                                                    .build();

    public static Map<String, String> buildAuthHeaders(Context context, String token) {
        Map<String, String> headers = new HashMap<String, String>();
        // Custom application version header
        headers.put(context.getString(R.string.app_version_header), "Android/4.4.1");

        // The token is wrapped in double quotes exactly as given; for token abc the value is
        // ExampleAuth sessionId="abc".
        String authorization = "ExampleAuth sessionId=\"" + token + "\"";
        headers.put("Authorization", authorization);
        // Both locale headers carry Locale.toString, such as en_US, which uses an underscore
        // rather than a hyphenated language tag.
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("Accept-Language", Locale.getDefault().toString());
        return headers;
    }

    /**
     * This map has only the version header, for calls that send no session token.
     */
    public static Map<String, String> buildVersionHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put(context.getString(R.string.app_version_header), "Android/4.4.1");
        return headers;
    }
}
