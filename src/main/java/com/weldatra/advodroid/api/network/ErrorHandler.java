/*
 * Turns a throwable from an API call into a single ApiErrorResponse and hands it to the caller's
 * consumer. The checks run in order, so an error already of that type keeps its own code, and on a
 * 401 an unauthorized broadcast goes out before the consumer runs.
 */
package com.weldatra.advodroid.api.network;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.cjgc.android.googleplay.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <h1>ErrorHandler</h1>
 * Maps errors of Rx api calls to {@link ApiErrorResponse}: 1000 no connection, 1001 timeout,
 * the HTTP status for server errors, 1002 otherwise. An unauthorised (401) response signs the member out.
 */
@Singleton
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }

    public void handleError(Throwable throwable, PlainConsumer<ApiErrorResponse> consumer) {
        ApiErrorResponse errorResponse;
        // NoConnectionError and TimeoutError are VolleyError subclasses, so they are tested before
        // the generic VolleyError branch to keep their fixed codes.
        if (throwable instanceof ApiErrorResponse) {
            errorResponse = (ApiErrorResponse) throwable;
        } else if (throwable instanceof NoConnectionError) {
            errorResponse = new ApiErrorResponse(throwable.getMessage(), 1000);
        } else if (throwable instanceof TimeoutError) {
            errorResponse = new ApiErrorResponse(throwable.getMessage(), 1001);
        } else if (throwable instanceof VolleyError && ((VolleyError) throwable).networkResponse != null) {
            // A VolleyError carrying a server reply takes its status, so a 503 reply becomes
            // errorCode 503.
            errorResponse = new ApiErrorResponse(throwable.getMessage(), ((VolleyError) throwable).networkResponse.statusCode);
        } else {
            // Any other throwable, including a VolleyError with no networkResponse, ends up here
            // with 1002.
            errorResponse = new ApiErrorResponse(throwable.getMessage(), 1002);
        }
        if (errorResponse.errorCode == 401) {
            // The application instance supplies the context, so callers need not pass one for the
            // message or the broadcast.
            Context context = WeldaTraApplication.getInstance();
            ApiErrorListener.sendUnauthorizedBroadcast(context, context.getString(R.string.member_unauthorized));
        }
        consumer.accept(errorResponse);
    }
}
