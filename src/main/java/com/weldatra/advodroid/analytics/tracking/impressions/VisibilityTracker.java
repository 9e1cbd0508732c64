/*
 * Sends feed-card impression analytics when a registered view becomes at least a given percentage
 * visible. Views are kept in a weak map and checked by a single scan posted to the main thread 500
 * ms after a pre-draw or a new registration. A feed id is reported when it has never been seen, or
 * when it is not among the last three recorded ids, so it can be reported again later. Each report
 * writes the location to the injected CacheManager and routes the event by name to channel,
 * onboarding or already-viewed tracking. Injection happens in the constructor, before any scan can
 * run.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class VisibilityTracker {
    public VisibilityTrackerListener listener;

    public class VisibilityRunnable implements Runnable {
        public final Set<View> visibleViews = Collections.synchronizedSet(new HashSet<>());
        public final Set<View> hiddenViews = Collections.synchronizedSet(new HashSet<>());

        // true if the id was never tracked, or is not among the last listCount tracked ids
        public final boolean shouldTrack(String id, int listCount){
            // With listCount 3 the indexes checked are size-1, size-2 and size-3. Example: with
            // trackedIds [a, b, c, d] and id a, the size 4 is above 2 and d, c and b all differ
            // from a, so a is reported again. Id c matches index 2 and is skipped. With fewer than
            // three entries, only an id missing from viewsById passes.
            return   (trackedIds.size() > (listCount-1) &&
                    ! (StringUtils.equals(trackedIds.get(trackedIds.size() - (listCount-2)), id))&&
                            ! (StringUtils.equals(trackedIds.get(trackedIds.size() - (listCount-1)), id)) &&
                            ! (StringUtils.equals(trackedIds.get(trackedIds.size() - listCount), id)))
                        || (!viewsById.containsKey(id));
        }

        @Override
        public void run() {
            // Cleared first so that later pre-draws can schedule the next scan.
            scheduled = false;

            for (Map.Entry<View, TrackingInfo> info : trackingInfos.entrySet()) {
                View rootView = info.getKey();
                // Thresholds above 100 are capped at full visibility.
                int minPercent = info.getValue().mMinVisiblePercent <= 100 ? info.getValue().mMinVisiblePercent : 100;
                String feedId = info.getValue().mFeedId;

                if (visibilityChecker.isMinimallyVisible(rootView, minPercent)) {
                    visibleViews.add(rootView);
                    hiddenViews.remove(rootView);
                    // Only called here, with a window of three. The list grows by one entry for
                    // each report, and nothing in this class trims it.
                    if (shouldTrack(feedId, 3)) {
                        // The id enters the history before the cache and analytics calls.
                        viewsById.put(feedId, rootView);
                        trackedIds.add(feedId);
                        FeedTrackEvent feedTrackEvent = info.getValue().mFeedTrackEvent;
                        // With a single argument, isNoneBlank skips the cache write for a null,
                        // empty or whitespace-only location; the event is still sent.
                        if(StringUtils.isNoneBlank(feedTrackEvent.getLocation())) {
                            mCacheManager.getVisibleCacheManager().setFeedForLocation(feedTrackEvent.getLocation(), feedId);
                        }
                        sendFeedAnalytics(feedTrackEvent,info);
                    }
                } else {
                    hiddenViews.add(rootView);
                    visibleViews.remove(rootView);
                }
            }
            if (listener != null) {
                listener.onVisibilityChanged(visibleViews, hiddenViews);
            }

            // The listener gets these live sets and they are emptied right after it returns, so it
            // must copy what it keeps.
            visibleViews.clear();
            hiddenViews.clear();
        }
    }

    /**
     * Assigned by the injector call in the constructor; run reads it for every report that has a
     * location.
     */
    public @Inject CacheManager mCacheManager;

    public Handler handler = new Handler(Looper.getMainLooper());
    public VisibilityChecker visibilityChecker = new VisibilityChecker();
    public Runnable visibilityRunnable = new VisibilityRunnable();
    public WeakHashMap<View, TrackingInfo> trackingInfos = new WeakHashMap<>();
    public boolean scheduled;
    public Map<String,View> viewsById =  Collections.synchronizedMap(new HashMap<String, View>());
    public List<String> trackedIds =  Collections.synchronizedList(new ArrayList<String>());

    public VisibilityTracker(Activity activity) {
        // Injection comes first, before the pre-draw hook can post a scan that reads
        // mCacheManager.
        WeldaTraApplication.getAppInjectionComponent().injectVisibilityTracker(this);
        if (activity != null) {
            ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();

            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        postCheck();
                        return true;
                    }
                });
            } else {
                Timber.d("Visibility tracker root view is not alive");
            }
        }
    }

    public void track(View rootView, int minPercent, String feedId, FeedTrackEvent feedTrackEvent, Feed feed) {
        TrackingInfo info = trackingInfos.get(rootView);

        // A changed id on a reused view replaces the record and posts a check; the same id only
        // updates its settings.
        if (info == null || ! (StringUtils.equals(info.mFeedId, feedId))) {
            info = new TrackingInfo();
            info.mFeedId = feedId;
            trackingInfos.put(rootView, info);
            postCheck();
        }

        info.mRootView = rootView;
        info.mMinVisiblePercent = minPercent;
        info.mFeedTrackEvent = feedTrackEvent;
        info.mFeed = feed;
    }

    public final void postCheck() {
        // Does nothing after cancelPending has nulled the handler.
        if (!scheduled && handler != null) {
            scheduled = true;
            if (handler != null) {
                handler.postDelayed(visibilityRunnable, 500);
            }
        }
    }

    public void cancelPending() {
        if (handler != null) {
            // Passing null clears every pending callback on this handler. Nulling the handler
            // afterwards stops all future scheduling.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Routes by exact event name. The two channel names go to trackFeedEvent. The two onboarding
     * names pass the content id, name and location to trackOnboardingQuestion. Any other name is
     * sent together with the feed's isViewed attribute.
     */
    public final void sendFeedAnalytics(FeedTrackEvent trackEvent, Map.Entry<View, TrackingInfo> info) {
        if (trackEvent != null) {
                            switch (trackEvent.getEventName()) {
                                case "ADV:ChannelCard:view":
                                case "ADV:ChannelCarousel:view":
                                    CommonTrackingUtil.trackFeedEvent(trackEvent);
                                break;
                                case "ADV:ContentCard:Onboard:view":
                                case "ADV:ContentCard:Question:view":
                                    OnboardingAnalytics.trackOnboardingQuestion(
                                            trackEvent.getContentId(),
                                            trackEvent.getEventName(),
                                            trackEvent.getLocation()
                                    );
                                break;
                                default: {
                                    // Only this branch reads the Feed from the entry, so views
                                    // with such events need a Feed with attributes passed to
                                    // track.
                                    CommonTrackingUtil.trackAlreadyViewedFeedItem(
                                            trackEvent,
                                            info.getValue().mFeed.getAttributes().getIsViewed()
                                    );
                                }
                            }
                        }
    }

    public interface VisibilityTrackerListener {
            void onVisibilityChanged(Set<View> visibleViews, Set<View> invisibleViews);
        }

    public static class VisibilityChecker {
            public final Rect visibleRect = new Rect();

            private VisibilityChecker() {}

            public synchronized boolean isMinimallyVisible(View view, int minPercent) {
                if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
                    return false;
                }

                if (!view.getGlobalVisibleRect(visibleRect)) {
                    return false;
                }

                // Long areas keep the multiplication by 100 from overflowing an int.
                long visibleViewArea = (long) visibleRect.height() * visibleRect.width();
                long totalViewArea = (long) view.getHeight() * view.getWidth();

                // Example: a 300 by 300 view showing 300 by 150 at 60 percent compares 45000*100 =
                // 4500000 against 90000*60 = 5400000, so it is not visible enough. A zero-sized
                // view never counts.
                return totalViewArea > 0 && visibleViewArea * 100 >= totalViewArea * minPercent;
            }
        }

    public interface OnImpressionListener {
            void onImpression(View view, int percent, String id, FeedTrackEvent feedTrackEvent, Feed feed);
        }

    /**
     * Per-view registration. The feed id decides whether track reuses the record or replaces it.
     */
    public static class TrackingInfo {
            public String mFeedId;
            public Feed mFeed;
            public View mRootView;
            public FeedTrackEvent mFeedTrackEvent;
            public int mMinVisiblePercent;

            private TrackingInfo() {}
        }

}
