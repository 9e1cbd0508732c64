/*
 * Base class for the activity feed's card models. It extends BaseObservable so subclasses can
 * notify data binding, and it holds the channel, location, position and profile strings each card
 * carries. Subclasses supply the feed id and feed item.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.UIUtil;

public abstract class BaseCardModel extends BaseObservable {
    public String mChannelId;
    public String mCardLocation;
    public String mCardPosition;
    public String mProfileId;

    public abstract String getFeedId();

    public abstract Feed getFeedItem();

    public String getCardLocation() {
        return mCardLocation;
    }

    /**
     * These setters do not call notifyPropertyChanged, so changing the values after binding does
     * not refresh bound views.
     */
    public void setCardLocation(String cardLocation) {
        this.mCardLocation = cardLocation;
    }
    public String getCardPosition() {
        return mCardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.mCardPosition = cardPosition;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        this.mProfileId = profileId;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    /**
     * Hides the soft keyboard from the given view.
     */
    public void clearFocus(View view) {
        UIUtil.hideKeyboardFromView(view);
    }
}
