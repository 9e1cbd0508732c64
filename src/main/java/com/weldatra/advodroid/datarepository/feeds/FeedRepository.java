/*
 * Full feed contract. It adds to the per-feed actions of FeedsActionRepository the list-level
 * operations for loading feed lists, caching content lists, building paging factories and removing
 * feeds.
 */
package com.weldatra.advodroid.datarepository.feeds;

import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeedRepository extends FeedsActionRepository {

    Completable clearFeeds(String channelId, String program);

    Completable cacheContentList(String id);

    /**
     * Paging factory over cached content lists, which FeedDataRepository builds with
     * CacheCardsModelFactory.
     */
    DataSource.Factory<Integer, BaseCardModel> getCachedCardsFactory(String rawTagId,
                                                                     String tagName,
                                                                     FeedModelConverter feedModelConverter);

    Completable setFeedAction(String feedId, String selectedValue, ApplicationConstants.UpdateEventType updateType);

    /**
     * Returns nothing; FeedDataRepository runs the removal itself and only logs failures.
     */
    void deleteFeed(String feedId);

    Completable setFeedValue(String feedId, String selectedValue);

    Completable refreshContentList(ApplicationConstants.ContentListType type, String... args);

    Completable removeFeed(String feedId);

    /**
     * Paging factory over stored feeds, which FeedDataRepository builds with CardsModelFactory.
     */
    DataSource.Factory<Integer, BaseCardModel> getCardsFactory(String rawTagId,
                                                               String program,
                                                               FeedModelConverter feedModelConverter);

    Completable updateFeedContent(String channelId, String profileId, String filterOptionName);

    /**
     * Takes the page number, which FeedDataRepository passes to the card mapper along with the
     * response.
     */
    Single<AssistantDataPagedResponse> getAssistantFeeds(int i);

}
