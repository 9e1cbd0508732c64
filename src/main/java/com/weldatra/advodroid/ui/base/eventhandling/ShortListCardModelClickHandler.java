/*
 * Handles the "see all" tap on a profile short list card. The card's short list type selects a
 * content list type, a short list type and an analytics event name. The handler then tracks the
 * tap with its location and the card's profile id and starts ContentListActivity. Taps rejected by
 * the EventQueue CLICK throttle, and card types outside the switch, do nothing at all.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.content.Context;
import android.view.View;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.EventQueue;

public class ShortListCardModelClickHandler {

    public final CacheManager mCacheManager;
    public final EventQueue mEventQueue;
    /**
     * Sent as the "location" property of every tracked tap.
     */
    public final String location;

    public ShortListCardModelClickHandler(CacheManager cacheManager, EventQueue eventQueue, String location) {
        this.mCacheManager = cacheManager;
        this.mEventQueue = eventQueue;
        this.location = location;
    }

    /**
     * Opens the list with null for the first two intent arguments and an empty string before the
     * profile id.
     */
    public final void startContentList(Context context, ApplicationConstants.ContentListType contentListType, ApplicationConstants.ShortListType shortListType, String profileId) {
        context.startActivity(ContentListActivity.createIntent(context, null, null, contentListType, "", profileId, shortListType));
    }

    public void onSeeAllClick(View v, ShortListCardModel shortListCardModel) {
        // The throttle check comes first, so dropped taps are neither tracked nor opened.
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) {
            return;
        }
        ApplicationConstants.ContentListType contentListType;
        ApplicationConstants.ShortListType shortListType;
        // This default event name covers every handled type except BOOKMARK. For example, a
        // PUBLISHED card is tracked as "ADV:RecentActivity:seeall".
        String eventName = "ADV:RecentActivity:seeall";
        switch (shortListCardModel.getShortListType()) {
            case RECENT:
                contentListType = ApplicationConstants.ContentListType.RECENT;
                shortListType = ApplicationConstants.ShortListType.RECENT;
                break;
            case BOOKMARK:
                eventName = "ADV:Bookmarks:seeall";
                contentListType = ApplicationConstants.ContentListType.BOOKMARK;
                // Bookmarks open with a null short list type, unlike every other case.
                shortListType = null;
                break;
            // All submission cases share SUBMISSION_SUMMARY and differ only in the short list type
            // they pass on.
            case PUBLISHED:
                contentListType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                shortListType = ApplicationConstants.ShortListType.PUBLISHED;
                break;
            case PENDING:
                contentListType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                shortListType = ApplicationConstants.ShortListType.PENDING;
                break;
            case ARCHIVED:
                contentListType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                shortListType = ApplicationConstants.ShortListType.ARCHIVED;
                break;
            case SCHEDULED:
                contentListType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                shortListType = ApplicationConstants.ShortListType.SCHEDULED;
                break;
            case DRAFT:
                contentListType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                shortListType = ApplicationConstants.ShortListType.DRAFT;
                break;
            // Any other type returns with no tracking and no navigation.
            default:
                return;
        }

        // Tracking is sent before the activity starts.
        trackClick(eventName, shortListCardModel.getProfileId());
        startContentList(v.getContext(), contentListType, shortListType, shortListCardModel.getProfileId());
    }

    public final void trackClick(String event, String profileId) {
        BehaviorAnalytics.builder()
                .put("location", location)
                .put("profile_id", profileId)
                .send(event);
    }
}
