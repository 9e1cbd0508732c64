/*
 * Checks how ApiRequest.Builder output forms its URL and headers. According to the first test, the
 * map given to setHeaders is added to the URL as query parameters after any existing query and
 * before any fragment. The second test checks the session, JSON:API content type and device id
 * headers.
 */
package com.weldatra.advodroid.api.base;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private static final String URL = "http://localhost/api/v2/programs/7/feed";

    /**
     * Every request built here has session "s1" and the single pair page=2.
     */
    private static ApiRequest<String> request(String url) {
        return new ApiRequest.Builder<String>(url, Request.Method.GET).setHeaders(Collections.singletonMap("page", "2"))
                .setResponseClass(String.class).setSessionId("s1").buildRequest();
    }

    @Test
    public void paramsBecomeTheQueryStringBeforeAnyAnchor() {
        assertEquals(URL + "?page=2", request(URL).getUrl());
        // Example: "?sort=new#top" becomes "?sort=new&page=2#top". The existing parameter is kept,
        // the new one is joined with "&", and the fragment stays last.
        assertEquals(URL + "?sort=new&page=2#top", request(URL + "?sort=new#top").getUrl());
    }

    @Test
    public void headersCarryTheSessionAndTheDevice() throws Exception {
        Map<String, String> headers = request(URL).getHeaders();
        assertEquals("WeldaTraAuth sessionId=\"s1\"", headers.get("Authorization"));
        assertEquals("application/vnd.api+json", headers.get("Content-Type"));
        // The device header has to equal the app's stored unique id.
        assertEquals(AppStateManger.getUniqueId(), headers.get("X-SC-Unique-ID"));
    }
}
