/*
 * Per-row model of a like list. It holds the reacting user's id, name and details for data
 * binding, the raw reaction, a display color and three analytics strings filled by the
 * initializer. openProfileOnClick opens the user's profile and records a tap event, but only when
 * EventQueue.shouldFire allows a CLICK.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Intent;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;

public class ReactionLikeCardDataModel extends BaseObservable {

    /**
     * Set directly by the initializer to the avatar or fallback color, without any property
     * notification.
     */
    public int mRandomColor;

    public String details;
    public String userId;
    public String userName;
    public ReactionsResponse.Reaction reaction;

    public String analyticsSource;
    public String analyticsContext;
    public String analyticsOrigin;


    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public String getDetails() {
        return details;
    }

    public ReactionsResponse.Reaction getReaction() {
        return reaction;
    }

    /**
     * setReaction must have been called with a non-null reaction, or this throws
     * NullPointerException.
     */
    public String getReactionId() {
        return reaction.getId();
    }
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    // click listeners
    public void openProfileOnClick(ReactionLikeCardDataModel model) {
        EventQueue eventQueue = EventQueue.getInstance();
        if (eventQueue.shouldFire(EventQueue.CLICK)) {
            Intent intent = UserProfileActivity.createIntent(WeldaTraApplication.getInstance(), model.getUserId());
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The user id comes from the passed model, while the analytics fields are read from
            // this instance. Origin becomes the feed item id, context becomes the content id, and
            // source, the row position, becomes the position.
            FeedTrackEvent event = new FeedTrackEvent(null, null, model.getUserId());
            event.setFeedItemId(analyticsOrigin);
            event.setContentId(analyticsContext);
            event.setPosition(analyticsSource);

            // The profile screen is started before the tap event is tracked.
            WeldaTraApplication.getInstance().startActivity(intent);
            CommonTrackingUtil.trackLikesProfileTap(event);
        }
    }

    public void setAnalyticsContext(String analyticsContext) {
        this.analyticsContext = analyticsContext;
    }

    public void setDetails(String details) {
        this.details = details;
        notifyPropertyChanged(BR.details);
    }

    public void setAnalyticsOrigin(String analyticsOrigin) {
        this.analyticsOrigin = analyticsOrigin;
    }

    public void setAnalyticsSource(String analyticsSource) {
        this.analyticsSource = analyticsSource;
    }

    public void setReaction(ReactionsResponse.Reaction r) {
        this.reaction = r;
    }

}
