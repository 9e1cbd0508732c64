/*
 * Keeps one shared connection to a Custom Tabs service and opens links in a Custom Tab.
 * bindCustomTabService binds the application context to the chosen browser package. The
 * ServiceConnection then reports back through onConnected and onDisconnected, which store or clear
 * the client and pass the event on to an optional ConnectionCallback. Sessions come from the
 * stored client, so newSession and getSession return null until a connection exists. The two
 * static open methods do not use the connection: each picks a package and either launches the
 * intent there or hands the link to a CustomTabFallback.
 */
package com.weldatra.advodroid.customtabs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.shared.CustomTabsHelper;
import com.weldatra.advodroid.customtabs.shared.ServiceConnection;
import com.weldatra.advodroid.customtabs.shared.ServiceConnectionCallback;
import com.weldatra.advodroid.events.CustomTabStartedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a helper class to manage the connection to the Custom Tabs Service.
 * It hosts helper methods to bind and unbind the service, to get a session
 * from the connected client and to launch a Custom Tab, with a fallback when none can be used.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {
    /**
     * Created on the first getInstance call, so all callers share one client, session and
     * connection.
     */
    public static CustomTabActivityHelper instance;

    public CustomTabsClient client;
    public CustomTabsSession session;
    public ConnectionCallback connectionCallback;
    public CustomTabsServiceConnection serviceConnection;

    public static CustomTabActivityHelper getInstance() {
        if (instance == null) {
            instance = new CustomTabActivityHelper();
        }
        return instance;
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback,
                                     Feed feed,
                                     String eventSource,
                                     String viewTypeFrom,
                                     String contentTypeFrom,
                                     String contentIdFrom,
                                     boolean fromBrowser) {
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        // When fromBrowser is true the fallback is used even if a package is available. With no
        // fallback, nothing is opened.
        if (packageName == null || fromBrowser) {
            if (fallback != null) {
                fallback.openFallbackWithFeed(activity, feed, eventSource, viewTypeFrom, contentTypeFrom, contentIdFrom);
            }
        } else {
            EventBus.getDefault().post(new CustomTabStartedEvent());
            // Pins the intent to the chosen package so that no other app resolves the link.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
            // Only a launched Custom Tab sets skipKeyguardLogin; the fallback path leaves it
            // unchanged.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        }
    }

    public static void openCustomTabFromContext(Context context, CustomTabsIntent customTabsIntent, String url, CustomTabFallback fallback) {
        String packageName = CustomTabsHelper.getPackageNameToUse(context);
        // Unlike openCustomTab, a null intent also leads to the fallback, which receives the raw
        // url string.
        if (packageName == null || customTabsIntent == null) {
            if (fallback != null) {
                fallback.openFallbackUrl(context, url);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, Uri.parse(url));
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        }
    }


    @Override
    public void onDisconnected() {
        client = null;
        session = null;
        if (connectionCallback != null) {
            connectionCallback.onDisconnected();
        }
    }

    @Override
    public void onConnected(CustomTabsClient customTabsClient) {
        client = customTabsClient;
        // Asks the connected browser to warm up as soon as the client arrives, with flags 0.
        client.warmup(0L);
        if (connectionCallback != null) {
            connectionCallback.onConnected();
        }
    }

    // binds the custom tab service
    public void bindCustomTabService() {
        // An existing client means the service is already connected, so no second binding is made.
        if (client != null) return;

        // Uses the application context so the binding is not tied to an activity, and
        // unbindCustomTabService unbinds from the same context.
        Context context = WeldaTraApplication.getInstance().getApplicationContext();
        String packageName = CustomTabsHelper.getPackageNameToUse(context);

        if (packageName == null) return;

        // The connection routes its callbacks back to onConnected and onDisconnected on this
        // helper.
        serviceConnection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection);
    }

    // creates and returns a new session
    public CustomTabsSession newSession() {
        // Any earlier session is always dropped. If no client is connected, the result is null.
        session = null;
        if (client != null) {
            session = client.newSession((CustomTabsCallback) null);
        }
        return session;
    }

    // returns current session, if there isn't one it creates one
    public CustomTabsSession getSession() {
        // Reuses the stored session while connected and clears it when there is no client.
        if (client == null) {
            session = null;
        } else if (session == null) {
            session = client.newSession((CustomTabsCallback) null);
        }
        return session;
    }

    public void unbindCustomTabService() {
        // Does nothing unless a binding was made. This method clears the fields itself and does
        // not notify connectionCallback.
        if (serviceConnection == null) return;

        Context context = WeldaTraApplication.getInstance().getApplicationContext();
        context.unbindService(serviceConnection);
        client = null;
        session = null;
        serviceConnection = null;
    }

    /**
     * Optional listener that onConnected and onDisconnected forward to after updating the client
     * fields.
     */
    public interface ConnectionCallback {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Each method matches one open path: openFallbackUrl serves openCustomTabFromContext, and
     * openFallbackWithFeed serves openCustomTab.
     */
    public interface CustomTabFallback {
        void openFallbackUrl(Context context, String url);
        void openFallbackWithFeed(Activity activity,
                         Feed feed,
                         String eventSource,
                         String viewTypeFrom,
                         String contentTypeFrom,
                         String contentIdFrom
                         );
    }
}
