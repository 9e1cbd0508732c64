package com.weldatra.advodroid.explore;

import android.view.View;

import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

/**
 * Handles the follow button of a channel card
 */
public interface ChannelsClickListener {
    /**
     * Called with the card's model; ExploreActivity flips its follow state.
     */
    void onFollowClick(View view, ExploreChannelCardModel model);
}
