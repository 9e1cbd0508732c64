package com.weldatra.advodroid.deeplinking.util;

import android.app.Activity;

import com.weldatra.advodroid.activity.MainActivity;

/**
 * Back navigation for screens opened from a deep link as the root of their task: they return to the home screen.
 */
public class DeeplinkBackstackManagment {

    /**
     * Only starts the home screen; the calling activity is not finished here.
     */
    public static void navigateUp(Activity activity) {
        activity.startActivity(MainActivity.createIntent(activity));
    }

    /**
     * Same, with the home screen opened on the given tab.
     */
    public static void navigateUpWithTab(Activity activity, String tab) {
        activity.startActivity(MainActivity.createIntentForTab(activity, tab));
    }
}
