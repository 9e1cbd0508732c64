/*
 * Connects view impressions to a ViewVisibilityTracker whose life matches the Activity's. The
 * constructor registers for lifecycle events; ON_CREATE builds the tracker, and ON_DESTROY cancels
 * pending work and removes cacheKey from the visible cache manager. onImpression may therefore
 * only be called between those two events.
 */
package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.analytics.tracking.impressions.ViewVisibilityTracker;
import com.weldatra.advodroid.cache.CacheManager;

public class ImpressionTracker<T> implements ViewVisibilityTracker.OnImpressionListener<T>, LifecycleObserver {

    public final Activity activity;
    public final String cacheKey;
    public ViewVisibilityTracker<T> tracker;

    public ImpressionTracker(ComponentActivity activity, String cacheKey) {
        this.activity = activity;
        this.cacheKey = cacheKey;
        if (activity.getLifecycle() != null) {
            activity.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onImpression(View view, int position, String tag, ViewVisibilityTracker.TrackEvent<T> event, T model) {
        // tracker is null until ON_CREATE, so an impression arriving earlier would throw.
        tracker.track(view, position, tag, event, model);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        tracker = new ViewVisibilityTracker<>(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        tracker.cancelPending();
        CacheManager.instance.getVisibleCacheManager().removeLocation(cacheKey);
    }
}
