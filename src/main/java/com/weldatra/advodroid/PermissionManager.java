/*
 * Splits each permission request into a check and an ask, both done by the private request helper,
 * which collects the permissions in the map that are not yet granted. The two public entry points
 * differ only in whether a dialog explaining the reasons is shown first. In both, if nothing is
 * missing, onPermissionGranted runs at once and no system request is made. Denial is reported here
 * only when the user cancels the rationale dialog.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Runtime permissions. Granted ones are reported to the callback at once; the answer to a request
 * reaches onRequestPermissionsResult of the fragment, or else of the activity.
 */
public class PermissionManager {

    public interface PermissionGrantedCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }

    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions map to the reason shown when showRationale is set. */
    public static void requestPermissions(Map<String, String> permissions, Fragment fragment, int requestCode,
                                          PermissionGrantedCallback callback, Activity activity, boolean showRationale) {
        if (showRationale) {
            // With a rationale, the reasons joined one per line become the dialog message, with a
            // null title and icon 0. Example: reasons A and B give A and B on separate lines.
            requestPermissions(permissions, null, StringUtils.join(permissions.values(), "\n"), 0, fragment,
                    requestCode, callback, activity);
        } else if (!request(permissions, fragment, requestCode, activity, false)) {
            callback.onPermissionGranted(requestCode);
        }
    }

    /** Explains the missing permissions in a dialog before asking for them. */
    public static void requestPermissions(Map<String, String> permissions, String title, String description, int iconRes,
                                          Fragment fragment, int requestCode, PermissionGrantedCallback callback,
                                          Activity activity) {
        // This call only checks, so the dialog appears only when at least one permission is
        // missing.
        if (!request(permissions, fragment, requestCode, activity, true)) {
            callback.onPermissionGranted(requestCode);
            return;
        }
        // setCancelable(false) means back presses and outside taps do not close the dialog. OK
        // then asks for the missing permissions, and Cancel reports denial with the same request
        // code.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setIcon(iconRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request(permissions, fragment, requestCode, activity, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onPermissionDenied(requestCode))
                .show();
    }

    /** Returns whether some permission is missing; asks for the missing ones unless checkOnly. */
    private static boolean request(Map<String, String> permissions, Fragment fragment, int requestCode,
                                   Activity activity, boolean checkOnly) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions.keySet()) {
            // Granted state is checked against the activity even when the request will go through
            // the fragment, so activity must not be null.
            if (!hasPermission(permission, activity)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty() && !checkOnly) {
            // Only the missing permissions are requested, in the map's key iteration order. An
            // empty map yields no request and a false result.
            String[] names = missing.toArray(new String[0]);
            if (fragment != null) {
                fragment.requestPermissions(names, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, names, requestCode);
            }
        }
        // The result says whether anything was missing, even when a request was just sent, so true
        // means the answer comes later through onRequestPermissionsResult.
        return !missing.isEmpty();
    }
}
