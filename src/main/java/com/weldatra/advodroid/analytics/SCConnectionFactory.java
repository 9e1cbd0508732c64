/*
 * Segment ConnectionFactory that sends every request to the base URL from ServiceInfoManager and
 * adds the Authorization header it was given.
 */
package com.weldatra.advodroid.analytics;

import android.net.Uri;

import com.segment.analytics.ConnectionFactory;
import com.weldatra.advodroid.api.base.ServiceInfoManager;

import java.io.IOException;
import java.net.HttpURLConnection;

public class SCConnectionFactory extends ConnectionFactory {
    public String authorization;
    public ServiceInfoManager serviceInfoManager;

    public SCConnectionFactory(String authorization, ServiceInfoManager serviceInfoManager) {
        this.authorization = authorization;
        this.serviceInfoManager = serviceInfoManager;
    }

    // Keeps only the path of the requested URL and sends it to the configured base URL
    @Override
    public HttpURLConnection openConnection(String urlString) throws IOException {
        Uri uri = Uri.parse(urlString);
        String path = uri.getPath();
        HttpURLConnection connection = super.openConnection(serviceInfoManager.getSegaBaseUrl(null) + path);
        connection.setRequestProperty("Authorization", authorization);
        return connection;
    }

    @Override
    public HttpURLConnection upload(String urlString) throws IOException {
        // The passed URL is ignored, and this fixed URL goes through openConnection, so only its
        // "/v1/import" path is kept and added to the configured base.
        HttpURLConnection connection = openConnection("https://api.segment.io/v1/import");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setDoOutput(true);
        // A chunk length of 0 makes HttpURLConnection use its default chunk size, streaming the
        // gzip body without a known length.
        connection.setChunkedStreamingMode(0);
        return connection;
    }
}
