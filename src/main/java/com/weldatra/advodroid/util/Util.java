/*
 * Static helpers shared across the app: fixed build-flavour flags, API level checks, an activity
 * counter, audio focus for web video, network checks, URL and Uri helpers, and finding the
 * activity behind a view. Several flags derive from isChinaVersion, which returns false, so
 * privacy policy and policy selection are off and push reset is on. stackDepth counts only after
 * initialize has registered its lifecycle callbacks. audioStateManager is created by the first
 * startSpecialContent call.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.videoplayer.AudioStateManager;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class Util {

    /**
     * Activities created minus activities destroyed since initialize. It is static and
     * unsynchronised, and the lifecycle callbacks update it on the main thread.
     */
    public static int stackDepth;
    public static AudioStateManager audioStateManager;

    // A release build of the Google Play flavour (not the China/Baidu one).
    public static boolean isProductionBuild() {
        return true;
    }

    public static boolean isChinaVersion() {
        return false;
    }

    public static boolean shouldShowPrivacyPolicy() {
        return isChinaVersion();
    }

    public static boolean isPolicySelectionEnabled() {
        return isChinaVersion();
    }

    public static boolean isPushResetSupported() {
        return !isChinaVersion();
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean shouldUseContentUri() {
        return isNougatOrAbove();
    }

    // Counts the live activities of the app.
    public static void initialize() {
        // Reset before the callbacks are registered, so activities created earlier are not
        // counted.
        stackDepth = 0;
        WeldaTraApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { stackDepth++; }
            public void onActivityDestroyed(Activity a) { stackDepth--; }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
    }

    public static int getStackDepth() {
        return stackDepth;
    }

    // Status bar in the program colour.
    public static void configureActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(AssetManager.getPrimaryColor(activity));
    }

    // The activity started next returns to the app: skip the session guard then.
    public static void prepareExternalActivityLaunch() {
        WeldaTraApplication.getInstance().skipKeyguardLogin = true;
    }

    // Reloads the caches for the (possibly new) membership.
    public static void reloadProgramState() {
        CacheManager.refreshAllCaches();
    }

    // A video shown in a web view takes the audio focus.
    public static void startSpecialContent() {
        // Created once and then reused; until then, stopSpecialContent does nothing.
        if (audioStateManager == null) {
            audioStateManager = new AudioStateManager(WeldaTraApplication.getInstance());
        }
        audioStateManager.requestFocus();
    }

    public static void stopSpecialContent() {
        if (audioStateManager != null) {
            audioStateManager.abandonFocus();
        }
    }

    public static String getAppVersion(Context context) {
        try {
            // Returns the installed package's versionName, or empty text if the package lookup
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is present but not connected counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context, boolean showMessage, boolean finishActivity) {
        boolean available = isNetworkAvailable(context);
        if (!available && showMessage) {
            // The message shows only when there is no network and showMessage is set.
            // finishActivity is passed on to the snackbar helper.
            SnackBarUtils.showNoNetwork(context, finishActivity);
        }
        return available;
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static boolean hasScheme(String url) {
        // A relative path such as "/path" has no scheme, so the result is false.
        return Uri.parse(url).getScheme() != null;
    }

    public static URI toUri(String url) {
        try {
            return new URI(url);
        } catch (URISyntaxException | NullPointerException e) {
            return null;
        }
    }

    public static Uri getContentUri(File file) {
        Context context = WeldaTraApplication.getInstance();
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri getFileUri(File file) {
        // From Nougat on, a content Uri is returned, because file Uris passed to other apps there
        // raise FileUriExposedException.
        return shouldUseContentUri() ? getContentUri(file) : Uri.fromFile(file);
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until an
        // Activity is found. A context chain with no Activity gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setLinkifiedText(TextView textView, String html) {
        // Legacy mode parses the HTML, and LinkMovementMethod makes its links clickable.
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
