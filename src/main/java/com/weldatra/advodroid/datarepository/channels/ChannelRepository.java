/*
 * Contract for channel data used by the UI: observed stored channels, a sync that refreshes them,
 * explore card paging, follow changes and single-channel lookup.
 */
package com.weldatra.advodroid.datarepository.channels;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ChannelRepository {

    LiveData<List<ContentChannel>> getChannels();

    Completable syncChannels();

    DataSource.Factory<Integer, ExploreChannelCardModel> getExploreCardsFactory(String layout);

    Completable followChannel(String channelId, boolean following);

    /**
     * Synchronous counterpart of followChannel; the caller picks the thread.
     */
    void setChannelFollowing(String channelId, boolean following);

    Single<ContentChannel> getChannel(String id);
}
