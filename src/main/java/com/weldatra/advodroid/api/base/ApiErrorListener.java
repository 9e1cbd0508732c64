/*
 * Turns every Volley failure into an ApiErrorResponse and routes it by kind. No-connection and
 * timeout errors go to hooks that do nothing unless a subclass overrides them. Parsed server
 * errors, other HTTP failures and errors without a response all go through handleApiError.
 * handleApiError logs codes above 300 and, for 401 or 403, sends a local broadcast so any receiver
 * registered for the unauthorized action can react.
 */
package com.weldatra.advodroid.api.base;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.cjgc.android.googleplay.R;

import timber.log.Timber;

/**
 * <h1>ApiErrorListener</h1>
 * Parent for custom error listener of standard volley Api.
 */
public class ApiErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The codes 1000, 1001 and 1002 mark failures that carry no HTTP status; because 1002 is
        // above 300, handleApiError logs it.
        if (volleyError instanceof NoConnectionError) {
            ApiErrorResponse response = new ApiErrorResponse(volleyError.getMessage(), 1000);
            onNoConnectionError(response);
        } else if (volleyError instanceof TimeoutError) {
            ApiErrorResponse response = new ApiErrorResponse(volleyError.getMessage(), 1001);
            onTimeoutError(response);
        } else if (volleyError instanceof ApiErrorResponse) {
            ApiErrorResponse errorResponse = (ApiErrorResponse) volleyError;
            handleApiError(errorResponse);
        } else if (volleyError.networkResponse != null) {
            ApiErrorResponse response = new ApiErrorResponse(volleyError.getMessage(), volleyError.networkResponse.statusCode);
            handleApiError(response);
            if (volleyError instanceof TimeoutError || volleyError instanceof ServerError || volleyError.networkResponse.statusCode == 404) {
                Timber.e("Cannot handle this error");
            }
        } else {
            ApiErrorResponse response = new ApiErrorResponse(volleyError.getMessage(), 1002);
            handleApiError(response);
        }
    }

    public void onNoConnectionError(ApiErrorResponse response) {
    }

    public void onTimeoutError(ApiErrorResponse response) {
    }

    public void handleApiError(ApiErrorResponse response) {
        // endpointUrl is only set by parseNetworkError, so for responses built inside
        // onErrorResponse this log line shows it as null.
        if (response.errorCode > 300) {
            Timber.d("api_errors, response code " + response.errorCode + ", reason " + response.endpointUrl);
        }

        if (response.errorCode == 401 || response.errorCode == 403) {
            sendUnauthorizedBroadcast(WeldaTraApplication.getInstance(), WeldaTraApplication.getInstance().getString(R.string.member_unauthorized));
        }
    }

    public static void sendUnauthorizedBroadcast(Context context, String message) {
        Intent intent = new Intent(context.getString(R.string.action_unauthorized_api_request));
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
