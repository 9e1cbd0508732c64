/*
 * Feed repository that routes each feed operation to one collaborator. FeedDataSource handles
 * loading, querying and removing feeds, ActionDataSource sends user actions as update events,
 * CacheContentListDataSource and CacheCardsModelFactory handle cached content lists, and
 * CardsModelFactory builds live paged cards. Most methods return cold Completables or Singles
 * subscribed on the io scheduler, so nothing runs until the caller subscribes. deleteFeed,
 * refreshFeeds and the translate update in fetchFeed subscribe themselves instead and report
 * errors only through Timber.
 */
package com.weldatra.advodroid.datarepository.feeds;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.mapping.ResourcesCardModelMapperRedux;
import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Default implementation of  {@link FeedRepository}
 */
@Singleton
public class FeedDataRepository implements FeedRepository {

    public final FeedDataSource feedDataSource;
    public final CardsModelFactory cardsModelFactory;
    public final CacheContentListDataSource cacheContentSource;
    public final CacheCardsModelFactory cacheCardsFactory;
    public final ActionDataSource actionSource;
    /**
     * Built in the constructor instead of injected, so the repository owns its own mapper.
     */
    public final ResourcesCardModelMapperRedux cardMapper;

    @Inject
    public FeedDataRepository(FeedDataSource feedDataSource,
                              CardsModelFactory cardsModelFactory,
                              CacheContentListDataSource cacheContentSource,
                              CacheCardsModelFactory cacheCardsFactory, ActionDataSource actionSource) {
        this.feedDataSource = feedDataSource;
        this.cardsModelFactory = cardsModelFactory;
        this.cacheContentSource = cacheContentSource;
        this.cacheCardsFactory = cacheCardsFactory;
        this.actionSource = actionSource;
        this.cardMapper = new ResourcesCardModelMapperRedux();
    }

    @Override
    public Single<Feed> fetchFeed(String feedId, boolean translate) {
        // Each successful load also starts a separate translate update for the same feed. The
        // Single still emits the feed when that update fails, since its error is only logged.
        return feedDataSource.loadFeedOnce(feedId, translate)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(it -> sendTranslateUpdate(translate, it));
    }

    @Override
    public Completable clearFeeds(String channelId, String program) {
        // StringUtils.isNotBlank rejects null, empty and whitespace-only ids, so a channelId of "
        // " falls through to the program tag path.
        return StringUtils.isNotBlank(channelId)
                ? feedDataSource.fetchDefaultFeeds(channelId)
                : feedDataSource.fetchFeedsByTag(program);
    }

    @Override
    public Completable cacheContentList(String id) {
        // fromAction defers the deletion until subscription, and it then runs on the io scheduler.
        return Completable.fromAction(() -> deleteCachedContentList(id))
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getCachedCardsFactory(String channelId,
                                                                            String program,
                                                                            FeedModelConverter feedModel) {
        // The channel and program values become the factory's first two arguments, which the
        // interface names rawTagId and tagName.
        return cacheCardsFactory.createCardFactory(channelId, program, feedModel);
    }

    @Override
    public Completable acknowledgeFeed(Feed feed) {
        // updateFeedItem takes the event type, item id, a flag, a recipient and a feed. The flag
        // carries pending for BOOKMARK, dislike for LIKE, translate for TRANSLATE and false for
        // the other events. Here the id is read from the feed's attributes.
        return actionSource.updateFeedItem(
                ApplicationConstants.UpdateEventType.ACKNOWLEDGE,
                feed.getAttributes().getFeedItemId(),
                false, null, feed)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setFeedAction(String feedId, String selectedValue, ApplicationConstants.UpdateEventType updateType){
        return actionSource.fetchAndUpdateFeed(feedId, selectedValue, updateType)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setBookmark(String feedId, boolean pending) {
        return actionSource.updateFeedItem(
                ApplicationConstants.UpdateEventType.BOOKMARK,
                feedId,
                pending, null, null)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable editFeed(Feed feed) {
        return actionSource
                .updateFeedItem(
                        ApplicationConstants.UpdateEventType.EDIT,
                        feed.getFeedItemId(),
                        false, null, feed
                ).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public void deleteFeed(String feedId) {
        // Fire-and-forget: the void return gives the caller no completion signal, and failures
        // reach only Timber.
        Completable.fromAction(() -> deleteFeedLocally(feedId))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Timber::e);
    }

    @Override
    public Completable setFeedValue(String feedId, String selectedValue) {
        return actionSource.saveFeedItem(feedId, selectedValue)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable refreshContentList(ApplicationConstants.ContentListType type,
                                          String... args) {
        // The varargs are passed on unchanged, and loadFeeds reads them according to the content
        // list type.
        return cacheContentSource.loadFeeds(type, args)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setLike(String feedId, boolean dislike) {
        return actionSource.updateFeedItem(ApplicationConstants.UpdateEventType.LIKE, feedId, dislike, null, null)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable shareFeed(String feedId, String recipient) {
        return actionSource.updateFeedItem(
                ApplicationConstants.UpdateEventType.SHARE, feedId,
                false, recipient, null)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeFeed(String feedId) {
        // There is no observeOn, so completion is delivered on the io thread.
        return Completable.fromAction(() -> removeFeedRemote(feedId))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Feed> getFeedById(String id) {
        // No scheduler is applied here, unlike the other feed calls, so threading is left to the
        // source.
        return feedDataSource.getFeed(id);
    }

    @Override
    public Completable markViewed(String rawTagIds) {
        return Completable.fromAction(()-> markFeedsViewed(rawTagIds)).subscribeOn(Schedulers.io());
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getCardsFactory(String rawTagId,
                                                                      String tagName,
                                                                      FeedModelConverter feedModelConverter) {
        return cardsModelFactory.createCardFactory(rawTagId, tagName, feedModelConverter);
    }

    @Override
    public Completable updateFeedContent(String channelId, String profileId, String filterOptionName) {

        // Same blank test as clearFeeds: profileId is used only when channelId is blank.
        return StringUtils.isNotBlank(channelId)
                ? feedDataSource.fetchFeedsWithFilter(channelId, filterOptionName)
                : feedDataSource.fetchFeedsForUser(profileId, filterOptionName);
    }

    @Override
    public Single<AssistantDataPagedResponse> getAssistantFeeds(int page) {
        // Because observeOn comes before map, toPagedResponse builds the cards on the main thread.
        return feedDataSource.fetchFeedPage(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(it -> toPagedResponse(page,it));
    }

    private AssistantDataPagedResponse toPagedResponse(int page, FeedResponse response) throws Exception {
        // The page number goes to the mapper together with the response, and the response's meta
        // is kept alongside the built cards.
        return new AssistantDataPagedResponse(cardMapper
                .buildResourceCards(response, page),
                response.getMeta());
    }

    private void markFeedsViewed(String rawTagIds) throws Exception {
        // All matching cached feeds are flagged as viewed in memory and written back in a single
        // updateFeeds call. When none are found, updateFeeds still receives the empty list.
        List<Feed> cachedFeeds = feedDataSource.getCachedFeeds(rawTagIds);
        for (Feed feed : cachedFeeds) {
            feed.getAttributes().setIsViewed(true);
        }
        feedDataSource.updateFeeds(cachedFeeds);
    }

    public LiveData<Feed> observeFeed(String id) {
        return feedDataSource.observeFeed(id);
    }

    public void refreshFeeds() {
           Completable.fromAction(this::refreshProgramFeeds)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                }, Timber::e);
    }

    private void refreshProgramFeeds() throws Exception {
        // Program ids are read when the io task runs, so feeds are removed for the programs
        // AppStateManger holds at that moment.
        List<String> programIds = getProgramIds();
        feedDataSource.removeFeedIds(programIds);
    }

    private void sendTranslateUpdate(boolean translate, Feed feed) throws Exception {
        // Subscribes without a scheduler, so the update starts on the thread that runs
        // doOnSuccess, which is io after fetchFeed's observeOn.
        actionSource.updateFeedItem(
                ApplicationConstants.UpdateEventType.TRANSLATE,
                feed.getAttributes().getFeedItemId(),
                translate, null, feed)
                .subscribe(() -> {
                }, Timber::e);
    }

    private void deleteCachedContentList(String id) throws Exception {
        cacheContentSource.deleteFeeds(id);
    }

    private void removeFeedRemote(String feedId) throws Exception {
        feedDataSource.clearFeeds(feedId);
    }

    private void deleteFeedLocally(String feedId) throws Exception {
        feedDataSource.removeFeedsByChannel(feedId);
    }

    public final List<String> getProgramIds() {
        // Collects ids in the order AppStateManger.getPrograms returns them; an empty program list
        // gives an empty list.
        List<String> programIds = new ArrayList<>();
        for (Program model : AppStateManger.getPrograms()) {
            programIds.add(model.getId());
        }
        return programIds;
    }
}
