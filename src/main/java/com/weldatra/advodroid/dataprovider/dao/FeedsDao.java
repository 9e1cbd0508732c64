/*
 * Declares feed storage operations and leaves the queries abstract. The concrete helpers pick a
 * channel or user query, or a delete-then-insert sequence, and scope it with a state id read from
 * the app's state managers.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class FeedsDao implements BaseDao<Feed> {

    public abstract void deleteAllFeeds();

    public abstract void deleteFeedById(String id);

    public abstract void deleteFeedsByIds(List<String> ids);

    public abstract void deleteFeedsForUser(String userId, String stateId);

    public abstract void deleteFeedsByStream(String streamId, String stateId);

    public abstract List<Feed> getFeedsByStream(String streamId);

    public abstract void deleteFeedsByChannel(String id);

    public abstract void deleteFeed(String id);

    public abstract void updateFeedsStatus(String id, String stateId);

    public abstract LiveData<Feed> observeFeed(String id);

    public abstract DataSource.Factory<Integer, Feed> getFeedSourceByChannel(String channelId, String stateId);

    public abstract DataSource.Factory<Integer, Feed> getFeedSourceByUser(String userId, String stateId);

    /**
     * A non-blank feedPaylod is used as the channel id in place of channelId, and null, empty or
     * whitespace-only values fall back to channelId. Both branches scope by
     * StateManager.getAppStateId().
     */
    public DataSource.Factory<Integer, Feed> getFeedSource(String feedPaylod, String channelId) {
        if (StringUtils.isNotBlank(feedPaylod)) {
            return getFeedSourceByChannel(feedPaylod, StateManager.getAppStateId());
        } else {
            return getFeedSourceByChannel(channelId, StateManager.getAppStateId());
        }
    }

    /**
     * Uses the channel query when channelId is non-blank and otherwise queries by userId. Both use
     * AppStateManger.getProgramId() as the state id.
     */
    public DataSource.Factory<Integer, Feed> getFeedSourceForState(String channelId, String userId) {
        if (StringUtils.isNotBlank(channelId)) {
            return getFeedSourceByChannel(channelId, AppStateManger.getProgramId());
        } else {
            return getFeedSourceByUser(userId, AppStateManger.getProgramId());
        }
    }

    /**
     * Each non-blank id first clears its matching feeds for the current program id, and then the
     * new list is inserted. With both ids blank nothing is deleted before the insert.
     */
    public void replaceFeeds(List<Feed> feedItemList, String channelId, String userId) {
        if (StringUtils.isNotBlank(userId)) {
            deleteFeedsForUser(userId, AppStateManger.getProgramId());
        }
        if (StringUtils.isNotBlank(channelId)) {
            deleteFeedsByStream(channelId, AppStateManger.getProgramId());
        }
        insertAll(feedItemList);
    }
}
