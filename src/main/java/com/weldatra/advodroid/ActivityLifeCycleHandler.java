/*
 * Listens to activity lifecycle events but acts only when an activity is destroyed. When the
 * destroyed activity is a DeviceSessionGuardActivity, it clears the isDeviceAuthActive flag on the
 * WeldaTraApplication singleton. All other callbacks are empty.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;

/**
 * Activity lifecycle callbacks of the application; process foreground state is observed in {@link WeldaTraApplication}.
 */
public class ActivityLifeCycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The forced device authentication ends with its screen.
        if (activity instanceof DeviceSessionGuardActivity) {
            // The flag is cleared on every destroy of that activity, which on Android includes
            // recreation after a configuration change as well as finishing.
            WeldaTraApplication.getInstance().isDeviceAuthActive = false;
        }
    }
}
