/*
 * Feeds failures into ErrorHandler.handleError and checks the ApiErrorResponse handed to its
 * consumer. A receiver registered before each test records every local broadcast on the
 * unauthorized-request action. Connection, timeout, server and non-Volley failures map to fixed or
 * HTTP codes and send no broadcast. A 401 body parsed by the request carries its URL and decoded
 * error fields, and also broadcasts a sign-out message.
 */
package com.weldatra.advodroid.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.cjgc.android.googleplay.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void listenLikeSuperActivity() {
        // The receiver listens on the same action string the app's activities listen on, and only
        // appends each intent to the list.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(app.getString(R.string.action_unauthorized_api_request)));
    }

    /**
     * The main looper is idled so that posted consumer calls and local broadcasts are delivered.
     * The first response is then returned, and get(0) throws if the consumer was never called.
     */
    private ApiErrorResponse handle(Throwable throwable) {
        List<ApiErrorResponse> out = new ArrayList<>();
        new ErrorHandler().handleError(throwable, out::add);
        shadowOf(Looper.getMainLooper()).idle();
        return out.get(0);
    }

    private static NetworkResponse response(int status, String body) {
        // The response has a UTF-8 body, is not marked not-modified, takes 0 ms network time and
        // has no headers.
        return new NetworkResponse(status, body.getBytes(StandardCharsets.UTF_8), false, 0, Collections.emptyList());
    }

    @Test
    public void failuresWithoutAnErrorBodyMapToTheirCodes() {
        // Connection, timeout and other non-Volley failures get the fixed codes 1000, 1001 and
        // 1002. A ServerError whose body is not error JSON keeps its HTTP status of 500.
        assertEquals(1000, handle(new NoConnectionError()).errorCode);
        assertEquals(1001, handle(new TimeoutError()).errorCode);
        assertEquals(500, handle(new ServerError(response(500, "<html/>"))).errorCode);
        assertEquals(1002, handle(new IllegalStateException()).errorCode);
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void unauthorisedErrorBodyReachesTheConsumerAndSignsOut() {
        String url = "http://localhost/api/v2/programs/7/answers";
        // parseNetworkError turns the raw 401 into the VolleyError the handler reads and attaches
        // the request URL. The body's strings are percent-encoded, and "Session%20expired" has to
        // come back as "Session expired".
        VolleyError parsed = new ApiRequest.Builder<String>(url, Request.Method.POST).buildRequest().parseNetworkError(new VolleyError(response(401,
                "{\"errors\":[{\"code\":\"1\",\"title\":\"Session%20expired\",\"detail\":[{\"error\":\"Sign%20in\",\"question_id\":\"q1\"}]}]}")));
        ApiErrorResponse error = handle(parsed);
        assertEquals(401, error.errorCode);
        assertEquals(url, error.endpointUrl);
        assertEquals("Session expired", error.getErrors().get(0).getFormattedTitle());
        assertEquals("q1", error.getErrors().get(0).getDetails().get(0).getQuestionId());
        // A 401 also broadcasts the member_unauthorized text as the "message" extra.
        assertEquals(app.getString(R.string.member_unauthorized), broadcasts.get(0).getStringExtra("message"));
    }
}
