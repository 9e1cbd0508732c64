/*
 * Entry activity for incoming links. onCreate reads the intent's data URI, handles it and finishes
 * at once, so it never stays on screen. handleDeepLink checks in order: a login link goes to
 * authorization; with no session the link is stored and sign-in opens; otherwise the link is
 * rebuilt, tracked and either dispatched through DeepLinkDelegate or passed to the main screen as
 * deep-link extras.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.analytics.tracking.DeeplinkAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.misc.CounterUpdateJob;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Receives every deep link (sc:// links, https app links, push notifications, in-app links),
 * rebuilds it as an internal sc:// link and opens the screen the registries map it to;
 * links no screen handles open the main screen on the tab the route names.
 */
@DeepLinkHandler({AppDeepLinkModuleRegistry.class, LibraryDeepLinkModuleRegistry.class})
@AndroidEntryPoint
public class DeeplinkHandler extends Hilt_DeeplinkHandler {

    // Queues the counter-update job when a push notification opened the link.
    @Inject
    public ApiJobManagerHandler mJobManagerHandler;
    // Stores the link while no one is signed in.
    @Inject
    public CacheManager mCacheManager;
    @Inject
    public AssistantRepository assistantRepository;

    public static Intent createIntent(Context context) {
        return new Intent(context, DeeplinkHandler.class);
    }

    // Sets the link as the intent data that onCreate reads.
    public static Intent createIntentWithUri(Context context, Uri uri) {
        return createIntent(context).setData(uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data.toString());
        }
        // Finishes even when there is no data, so a bare launch leaves nothing behind.
        finish();
    }

    public final void handleDeepLink(String link) {
        // Login links are checked before the session test, so they work when no one is signed in.
        if (LoginDeepLinkHelper.resolveDeepLinkTarget(link) != null) {
            startActivity(AuthorizationActivity.newDeepLinkIntent(this, true, link));
            return;
        }
        if (StringUtils.isBlank(StateManager.getSessionId(this))) {
            // kept until the user is signed in, then opened by the main screen
            mCacheManager.updateUserData(link);
            startActivity(LoginBootStrapActivity.createIntent(this));
            return;
        }

        // Rebuilt first, so parsing, analytics and dispatch all use the same link.
        String scLink = RouteHelper.rebuildDeepLink(link);
        Route route = RouteHelper.parseDeepLink(scLink);
        // A notification open is tracked as push and queues the counter update. A plain VIEW
        // intent is tracked as email. Calls that are neither are not tracked.
        boolean fromNotification = getIntent().getBooleanExtra("notification_open", false);
        if (fromNotification) {
            DeeplinkAnalytics.trackDeeplinkOpen(route, DeeplinkAnalytics.DeeplinkSource.PUSH_NOTIFICATION);
            mJobManagerHandler.getJobManager().addJobInBackground(new CounterUpdateJob());
        } else if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            DeeplinkAnalytics.trackDeeplinkOpen(route, DeeplinkAnalytics.DeeplinkSource.EMAIL);
        }

        DeepLinkDelegate delegate = new DeepLinkDelegate(new AppDeepLinkModuleRegistry(), new LibraryDeepLinkModuleRegistry());
        if (delegate.supportsUri(scLink)) {
            // The copied intent keeps the original's action, flags and extras, such as
            // notification_open, but carries the rebuilt link.
            delegate.dispatchFrom(this, new Intent(getIntent()).setData(Uri.parse(scLink)));
        } else {
            startActivity(MainActivity.createIntent(this)
                    .putExtra(DeepLink.IS_DEEP_LINK, true)
                    .putExtra(DeepLink.URI, scLink));
        }
    }
}
