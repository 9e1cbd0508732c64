/*
 * Binding base for a channel card on the explore screen: a channel background image with an
 * overlay, the channel name, follower count and new-content texts, and a FollowButton. The channel
 * card model and a channels click listener are public fields set through abstract setters, and the
 * six views are fixed by the constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.FollowButton;
import com.weldatra.advodroid.explore.ChannelsClickListener;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

public abstract class ChannelCardViewModel extends ViewDataBinding {
    public final ImageView backgroundImageOverlay;

    public final ImageView channelBackground;

    public final TextView channelName;

    public final FollowButton followButton;

    public final TextView followerCount;

    public final TextView newContent;

    public ChannelsClickListener mButtonHandler;

    public ExploreChannelCardModel mData;

    /**
     * Two ImageViews and three TextViews are passed in alphabetical order of name; because they
     * share types, a swap would compile and bind the wrong widget.
     */
    public ChannelCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImageOverlay
        , ImageView channelBackground
        , TextView channelName
        , FollowButton followButton
        , TextView followerCount
        , TextView newContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageOverlay = backgroundImageOverlay;
        this.channelBackground = channelBackground;
        this.channelName = channelName;
        this.followButton = followButton;
        this.followerCount = followerCount;
        this.newContent = newContent;
    }

    public abstract void setButtonHandler(ChannelsClickListener buttonHandler);

    public abstract void setData(ExploreChannelCardModel data);
}
