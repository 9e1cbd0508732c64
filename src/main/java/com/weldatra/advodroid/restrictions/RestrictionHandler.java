/*
 * Activities report onStart, onResume and onStop here, so the token check runs on each resume and
 * whenever the managed configuration changes. One receiver, registered on the application context,
 * is shared across activities, and the activity field names the one it currently acts for.
 * checkToken parses the stored bootstrap and, if its token differs from the configured one, shows
 * a toast, logs out and finishes the task's activities.
 */
package com.weldatra.advodroid.restrictions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the app to the validation token of its bootstrap: the token must equal the one the
 * managed configuration gives, else the user is signed out.
 */
public class RestrictionHandler {

    public Activity activity;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkToken(activity);
        }
    };

    public static boolean validateToken(Context context, String token) {
        // StringUtils.equals is null-safe: two nulls match, one null against a value does not.
        return StringUtils.equals(token, RestrictionSettings.getValidationToken(context));
    }

    public void onStart(Activity activity) {
        // Registers only when no activity is tracked; when a second activity starts before the
        // first stops, it just takes over the field, so the receiver is registered once.
        if (this.activity == null) {
            activity.getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        }
        this.activity = activity;
    }

    public void onResume(Activity activity) {
        checkToken(activity);
    }

    public void onStop(Activity activity) {
        // Only the tracked activity unregisters, so a stop from an activity that was already
        // replaced leaves the receiver working for the newer one.
        if (this.activity == activity) {
            activity.getApplicationContext().unregisterReceiver(receiver);
            this.activity = null;
        }
    }

    public final void checkToken(Activity activity) {
        BootStrapResponse bootstrap = JsonUtil.fromJson(AppStateManger.getBootstrapJson(), BootStrapResponse.class);
        // A missing or empty bootstrap token skips the check. A bootstrap token "x" with no
        // configured token, or with a configured "y", is a mismatch and signs the user out.
        if (bootstrap != null && bootstrap.mobileApp != null && StringUtils.isNotEmpty(bootstrap.mobileApp.validationToken)
                && !validateToken(activity, bootstrap.mobileApp.validationToken)) {
            ToastUtil.showLongToast(R.string.authentication_fail);
            AccountUtils.logoutToNextProgram(activity);
            activity.finishAffinity();
        }
    }
}
