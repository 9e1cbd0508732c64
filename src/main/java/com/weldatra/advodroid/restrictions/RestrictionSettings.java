/*
 * Reads single values from the managed configuration that RestrictionsManager returns for this
 * app.
 */
package com.weldatra.advodroid.restrictions;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

/**
 * Managed configuration (app restrictions) the device administrator sets for the app.
 */
public class RestrictionSettings {

    public static Bundle getRestrictions(Context context) {
        return ((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE)).getApplicationRestrictions();
    }

    public static boolean isCopyRestricted(Context context) {
        // False when the key is absent.
        return getRestrictions(context).getBoolean("copy_restricted", false);
    }

    public static String getValidationToken(Context context) {
        // Null when no validation token is configured.
        return getRestrictions(context).getString("validation_token");
    }
}
