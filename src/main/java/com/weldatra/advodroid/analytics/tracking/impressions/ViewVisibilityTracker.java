/*
 * Sends a one-time analytics impression for each trackable id whose registered view becomes at
 * least a given percentage visible on screen. Views are registered with track, which keeps one
 * TrackingInfo per view in a weak map. Each pre-draw of the activity window, and each new
 * registration, calls postCheck. postCheck keeps at most one check pending and posts it to the
 * main thread 500 ms later. The check measures every registered view, writes the location to the
 * visible cache, sends the event, remembers the id and passes the visible and hidden sets to the
 * optional listener.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ViewVisibilityTracker<T> {
    public VisibilityTrackerListener listener;

    /**
     * One scan over every registered view. The same instance is posted for every check, so its two
     * sets are shared between scans and emptied at the end of each.
     */
    public class VisibilityRunnable implements Runnable {
        public final Set<View> visibleViews = Collections.synchronizedSet(new HashSet<>());
        public final Set<View> hiddenViews = Collections.synchronizedSet(new HashSet<>());

        @Override
        public void run() {
            // Cleared first so that a pre-draw or a new registration arriving during or after this
            // scan can schedule the next one.
            scheduled = false;

            for (Map.Entry<View, TrackingInfo> info : trackingInfos.entrySet()) {
                    View rootView = info.getKey();
                    // Percentages above 100 are capped, so a threshold of 150 behaves like 100 and
                    // requires the whole view to be visible.
                    int minPercent = info.getValue().mMinVisiblePercent <= 100 ? info.getValue().mMinVisiblePercent : 100;
                    String id = info.getValue().mTrackableId;
                    if (visibilityChecker.isMinimallyVisible(rootView, minPercent)) {
                        visibleViews.add(rootView);
                        hiddenViews.remove(rootView);

                        // Ids are checked by string across all views, so an id already sent from
                        // any view is skipped. Nothing in this class removes entries, so each id
                        // fires once for as long as its entry stays.
                        if (!viewsById.containsKey(id)) {
                            TrackEvent<T> trackEvent = info.getValue().mTrackEvent;
                            // The location cache is written before the event is sent, and the id
                            // is recorded only after both.
                            CacheManager.instance.getVisibleCacheManager().setFeedForLocation(trackEvent.location, id);
                            sendAnalytics(trackEvent);
                            viewsById.put(id, rootView);
                            trackedIds.add(id);
                        }
                    } else {
                        hiddenViews.add(rootView);
                        visibleViews.remove(rootView);
                    }
                }

            if (listener != null) {
                listener.onVisibilityChanged(visibleViews, hiddenViews);
            }

            // The listener receives these live sets, which are emptied right after it returns, so
            // it must copy any view it wants to keep.
            visibleViews.clear();
            hiddenViews.clear();
        }
    }

    public Handler handler = new Handler(Looper.getMainLooper());
    public VisibilityChecker visibilityChecker = new VisibilityChecker();
    public Runnable visibilityRunnable = new VisibilityRunnable();
    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out of tracking without an
     * explicit removal.
     */
    public WeakHashMap<View, TrackingInfo> trackingInfos = new WeakHashMap<>();
    /**
     * Set by postCheck and cleared when the posted scan starts, which collapses a burst of
     * pre-draws into one pending check.
     */
    public boolean scheduled;
    public Map<String,View> viewsById =  Collections.synchronizedMap(new HashMap<String, View>());
    public List<String> trackedIds =  Collections.synchronizedList(new ArrayList<String>());
    /**
     * With a null activity no pre-draw hook is installed, so checks only run when track registers
     * a new view or id.
     */
    public ViewVisibilityTracker(Activity activity) {
            if (activity != null) {
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();

                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Asks for a check before every frame is drawn; returning true lets
                            // drawing go ahead.
                            postCheck();
                            return true;
                        }
                    });
                } else {
                    Timber.d("Visibility tracker root view is not alive");
                }
            }
        }

    public void track(View rootView, int minPercent, String trackableId, TrackEvent<T> trackEvent, T trackable) {
            // A view that is already tracked under the same id keeps its record, which only gets
            // its settings replaced, and no check is posted. A new view or a changed id gets a
            // fresh record and a check.
            TrackingInfo<T> info = trackingInfos.get(rootView);

            if (info == null || !StringUtils.equals(info.mTrackableId, trackableId)) {
                info = new TrackingInfo<>();
                info.mTrackableId = trackableId;
                trackingInfos.put(rootView, info);
                postCheck();
            }

            info.mRootView = rootView;
            info.mMinVisiblePercent = minPercent;
            info.mTrackEvent = trackEvent;
            info.mTrackable = trackable;
        }

    public final void postCheck() {
            // Does nothing once cancelPending has nulled the handler.
            if (!scheduled && handler != null) {
                scheduled = true;
                if (handler != null) {
                    handler.postDelayed(visibilityRunnable, 500);
                }
            }
        }

    public void cancelPending() {
            if (handler != null) {
                // Passing null removes every callback and message posted to this handler,
                // including a pending check.
                handler.removeCallbacksAndMessages(null);
                // Dropping the handler makes the stop permanent, because postCheck refuses to
                // schedule without one.
                handler = null;
            }
        }

    /**
     * Builds one analytics event from the event's property map and sends it under its event name;
     * a null event sends nothing.
     */
    public final void sendAnalytics(TrackEvent<T> trackEvent) {
            if (trackEvent != null) {
                BehaviorAnalytics
                        .builder()
                        .putAll(trackEvent.analyticsProperties)
                        .send(trackEvent.eventName);
            }
        }

    public interface VisibilityTrackerListener {
            void onVisibilityChanged(Set<View> visibleViews, Set<View> invisibleViews);
        }

    public static class VisibilityChecker {
            /**
             * Output buffer reused by getGlobalVisibleRect. The method is synchronized because
             * every call overwrites this buffer.
             */
            public final Rect visibleRect = new Rect();

            private VisibilityChecker() {}

            public synchronized boolean isMinimallyVisible(View view, int minPercent) {
                // Views that are invisible, gone or not attached to a parent count as not visible.
                if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
                    return false;
                }
                // Returns false when the view is clipped away entirely or lies off screen.
                if (!view.getGlobalVisibleRect(visibleRect)) {
                    return false;
                }
                // Areas are computed as long values so that multiplying them by 100 cannot
                // overflow an int.
                long visibleViewArea = (long) visibleRect.height() * visibleRect.width();
                long totalViewArea = (long) view.getHeight() * view.getWidth();

                // Example: a 200 by 100 view with a 200 by 50 visible part at 50 percent compares
                // 10000*100 = 1000000 against 20000*50 = 1000000, so it counts as visible. A view
                // with zero size never counts.
                return totalViewArea > 0 && visibleViewArea * 100 >= totalViewArea * minPercent;
            }
        }

    public interface OnImpressionListener<T> {
            void onImpression(View view, int percent, String id, TrackEvent<T> trackEvent, T trackable);
        }

    /**
     * Per-view registration. Its id decides whether track reuses the record or replaces it.
     */
    public static class TrackingInfo<T> {
            public String mTrackableId;
            public T mTrackable;
            public View mRootView;
            public TrackEvent<T> mTrackEvent;
            public int mMinVisiblePercent;

            private TrackingInfo() {}
        }
    /**
     * Event payload: the location used as the cache key, the properties copied into the analytics
     * builder, and the name the event is sent under.
     */
    public static class TrackEvent<T> implements Serializable {

        public final String location;
        public final Map<String, Object> analyticsProperties;
        public final String eventName;

        public TrackEvent(String location, Map<String, Object> analyticsProperties, String eventName) {
            this.location = location;
            this.analyticsProperties = analyticsProperties;
            this.eventName = eventName;
        }
    }
}
