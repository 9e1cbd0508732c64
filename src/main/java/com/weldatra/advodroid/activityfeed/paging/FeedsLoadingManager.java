/*
 * Builds a paged LiveData list of feed cards from a repository data-source factory, and drives its
 * loading. Each of the three constructors picks one of three modes (a filtered or per-source
 * COMMON feed, a CONTENT_LIST of a given list type, or a single DEEP_LINK card). Each one sets up
 * the factory and the refresh Completable, then runs initLoad. initLoad builds the paged list and
 * starts a full refresh. After that, whenever the boundary callback reports the last loaded card,
 * onCardBound may request the next page. Outcomes reach the ItemsLoadListener and the loading,
 * refreshing and empty flags inherited from the base class.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.FeedType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class FeedsLoadingManager extends BaseFeedsLoadingManager {
    @Inject
    public FeedRepository mFeedRepository;
    /**
     * Full-refresh request created once in the constructor; every refreshFeeds call subscribes to
     * this same Completable again.
     */
    public Completable loadCompletable;

    public FragmentActivity activity;
    public String sourceId;
    public String sourceTag;

    public DataSource.Factory<Integer, BaseCardModel> dataSourceFactory;
    /**
     * Feed id of the card that last triggered a next-page request, so repeated end-of-list
     * callbacks for the same card are ignored.
     */
    public String lastLoadedCardId;

    public FeedFilter feedFilter;

    public ApplicationConstants.FeedType feedType;

    /**
     * COMMON mode: at least one of filter or sourceId must be non-null, otherwise
     * createPagedListBuilder throws during initLoad. Injection has to run first, because
     * mFeedRepository is used a few lines below.
     */
    public FeedsLoadingManager(ItemsLoadListener loadListener, FragmentActivity activity, FeedFilter filter, String sourceId, String location, String source) {
        super(loadListener);
        WeldaTraApplication.getAppInjectionComponent().injectFeedsLoadingManager(this);
        activity.getLifecycle().addObserver(this);

        this.activity = activity;
        this.sourceId = sourceId;
        this.mLocation = location;
        this.sourceTag = source;
        this.feedFilter = filter;
        dataSourceFactory = mFeedRepository.getCardsFactory(filter != null ? filter.getType() : null, sourceId,
                new FeedModelConverter(this.activity, sourceId, mLocation, sourceTag));
        loadCompletable = mFeedRepository.clearFeeds(filter != null ? filter.getType() : null, sourceId);

        feedType = ApplicationConstants.FeedType.COMMON;

        // The config must exist before initLoad, because setupPagedList passes
        // mPagedListConfiguration to the builder.
        buildPagedListConfig();
        initLoad();
    }

    /**
     * A NoSuchElementException counts as an empty feed: the listener gets onItemsLoaded(null)
     * instead of an error. Both branches then clear the refreshing flag.
     */
    private void handleUpdateError(Throwable error) throws Exception {

        if (error instanceof NoSuchElementException) {
            setEmpty(true);
            mItemsLoadListener.onItemsLoaded(null);
        } else {
            mItemsLoadListener.onLoadError(error.getMessage());
            Timber.d("feeds update error");
        }

        setRefreshing(false);
    }

    private void onNextFeedsLoaded() throws Exception {
        Timber.d("next feeds loaded");
        setLoading(false);
    }

    private void onNextFeedsLoadError(Throwable error) throws Exception {
        Timber.d("next feeds loading error");
        setLoading(false);
    }

    /**
     * Static bridge used by the anonymous boundary callback to forward the end card to this
     * manager.
     */
    public static void onBoundaryCard(FeedsLoadingManager manager, BaseCardModel card) {
        manager.onCardBound(card);
    }

    private void onFeedsUpdated() throws Exception {
        Timber.d("feeds updated");
        setRefreshing(false);
        setEmpty(false);
    }

    /**
     * Marks loading, runs the request on the IO scheduler and handles the outcome on the main
     * thread. Both success and error clear the loading flag.
     */
    public void loadNextPage(String cardId) {
        setLoading(true);
        compositeDisposable.add(createNextPageRequest(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onNextFeedsLoaded(),
                        error -> onNextFeedsLoadError(error)
                ));
    }

    /**
     * Only COMMON mode checks its inputs. Any feedType other than the three handled ones yields
     * null, and setupPagedList then leaves the LiveData unassigned.
     */
    public final LivePagedListBuilder createPagedListBuilder() {
        if (feedType.equals(FeedType.COMMON)) {
            if (feedFilter == null && sourceId == null) {
                throw new IllegalArgumentException("Should be init atliast one of parameters");
            }

            if (feedFilter != null || sourceId != null) {
                return new LivePagedListBuilder<>(dataSourceFactory, mPagedListConfiguration);
            }
        } else if (feedType.equals(FeedType.CONTENT_LIST)) {
            return new LivePagedListBuilder<>(dataSourceFactory, mPagedListConfiguration);
        } else if (feedType.equals(FeedType.DEEP_LINK)) {
            return new LivePagedListBuilder<>(dataSourceFactory, mPagedListConfiguration);
        }

        return null;
    }

    @Override
    public void invalidateCache() {
        // Cache key: DEEP_LINK mode uses "DEEP_LINK". Otherwise BOOKMARK lists use mFilterType and
        // other lists use their enum name, e.g. a RECENT list uses "RECENT".
        mFeedRepository.cacheContentList(!feedType.equals(FeedType.DEEP_LINK) ? !mListType.equals(ContentListType.BOOKMARK) ? mListType.name() : mFilterType : FeedType.DEEP_LINK.name()).subscribe(
                () -> { },
                Timber::e);
    }

    @Override
    public void refreshFeeds() {
        // Resets paging to the first page before the stored refresh request is re-run.
        mPageNumber = 1;
        compositeDisposable.add(loadCompletable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onFeedsUpdated(),
                        error -> handleUpdateError(error)
                ));
    }

    @Override
    public void onUpdateEvent(String feedId, ApplicationConstants.UpdateEventType updateType) {
        // Key for the action: mFilterType when set, else the list type's name, else null.
        compositeDisposable.add(mFeedRepository.setFeedAction(feedId, mFilterType != null ? mFilterType :
                mListType != null ? mListType.name() : null, updateType)
                .subscribe(
                        () -> { },
                        Timber::e
                ));
    }

    public final Completable createLoadRequest(String contentParam) {
        // Each list type sends different arguments to the repository. Types not listed here
        // complete immediately without loading anything.
        switch (mListType) {
            case BOOKMARK:
                return mFeedRepository.refreshContentList(mListType, mAdvocateId, contentParam, mFilterType);
            case SEARCH_VIEW_ALL:
                // SEARCH_VIEW_ALL pages by number rather than by card id. The number is read when
                // this Completable is built.
                return mFeedRepository.refreshContentList(mListType, mEndpoint, String.valueOf(mPageNumber));
            case SUBMISSION_SUMMARY:
                return mFeedRepository.refreshContentList(mListType, mSubmissionState, contentParam);
            case RECENT:
                return mFeedRepository.refreshContentList(mListType, mAdvocateId, contentParam);
            default:
                return Completable.complete();
        }
    }

    public final Completable createNextPageRequest(String cardId) {
        // Without a list type, the next page is fetched by the last card id within the filter type
        // and source.
        if (mListType == null) {
            return mFeedRepository.updateFeedContent(feedFilter != null ? feedFilter.getType() : null,
                    sourceId, cardId);
        } else {
            return createLoadRequest(cardId);
        }
    }

    public void setupPagedList() {
        setLoading(false);
        LivePagedListBuilder pagedListBuilder = createPagedListBuilder();

        if (pagedListBuilder != null) {
            // Only the end-of-list callback does anything; it drives pagination through
            // onCardBound. The list starts at key 0.
            mPagedCardsModelListLiveData = pagedListBuilder.setBoundaryCallback(new PagedList.BoundaryCallback<BaseCardModel>() {
                @Override
                public void onZeroItemsLoaded() {
                    super.onZeroItemsLoaded();
                }

                @Override
                public void onItemAtEndLoaded(BaseCardModel itemAtEnd) {
                    super.onItemAtEndLoaded(itemAtEnd);
                    FeedsLoadingManager.onBoundaryCard(FeedsLoadingManager.this, itemAtEnd);
                }

                @Override
                public void onItemAtFrontLoaded(BaseCardModel itemAtFront) {
                    super.onItemAtFrontLoaded(itemAtFront);
                }
            }).setInitialLoadKey(0).build();
        }
    }

    /**
     * Order matters: the LiveData must exist before the refresh fills the underlying data.
     */
    public final void initLoad() {
        setupPagedList();
        refreshFeeds();
    }

    /**
     * Pages of 20 with a matching initial load. The paged list prefetches once the user is within
     * 10 items of the loaded end, and placeholders stand in for items not yet loaded.
     */
    public final void buildPagedListConfig() {
        mPagedListConfiguration = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(10)
                .build();
    }

    /**
     * COMMON feeds paginate only when there is no filter or the filter supports pagination. Either
     * mode requests a page only when the end card differs from lastLoadedCardId.
     */
    public final void onCardBound(BaseCardModel card) {
        if (feedType.equals(FeedType.COMMON)) {
            if (feedFilter == null || feedFilter.isPaginationSupported()) {
                if (!StringUtils.equals(lastLoadedCardId, card.getFeedId())) {
                    lastLoadedCardId = card.getFeedId();
                    loadNextPage(card.getFeedId());
                }
            }
        } else if (feedType.equals(FeedType.CONTENT_LIST)) {
            if (!StringUtils.equals(lastLoadedCardId, card.getFeedId())) {
                // Incremented before the request is built, so SEARCH_VIEW_ALL asks for the next
                // page. For example, page 1 with end card "a" leads to a request for "2". A second
                // bind of "a" changes nothing.
                mPageNumber++;
                loadNextPage(card.getFeedId());
                lastLoadedCardId = card.getFeedId();
            }
        }
    }

    /**
     * CONTENT_LIST mode: fields are assigned before createLoadRequest, which reads mListType and
     * the related parameters. listType must be non-null, since its name is taken for the factory.
     */
    public FeedsLoadingManager(ItemsLoadListener loadListener, FragmentActivity activity,
                               ContentListType listType, String location, String advocateId, String filterType,
                               String endpoint, int pageNumber, String submissionState) {
        super(loadListener);
        WeldaTraApplication.getAppInjectionComponent().injectFeedsLoadingManager(this);
        activity.getLifecycle().addObserver(this);

        mListType = listType;
        mLocation = location;
        this.activity = activity;
        mAdvocateId = advocateId;
        mFilterType = filterType;
        mEndpoint = endpoint;
        mPageNumber = pageNumber;
        mSubmissionState = submissionState;

        dataSourceFactory = mFeedRepository.getCachedCardsFactory(filterType, listType.name(),
                new FeedModelConverter(this.activity, null, mLocation, mAdvocateId));
        loadCompletable = createLoadRequest(null);

        feedType = ApplicationConstants.FeedType.CONTENT_LIST;

        buildPagedListConfig();
        initLoad();
    }

    /**
     * DEEP_LINK mode shows one feed item, stored under the DEEP_LINK cache key. The refresh writes
     * that item into the repository rather than fetching a page.
     */
    public FeedsLoadingManager(ItemsLoadListener loadListener, FragmentActivity activity, String sourceTag, String location, String feedId) {
        super(loadListener);
        WeldaTraApplication.getAppInjectionComponent().injectFeedsLoadingManager(this);
        activity.getLifecycle().addObserver(this);

        this.activity = activity;
        this.sourceTag = sourceTag;
        this.mLocation = location;
        this.mFeedItem = feedId;
        dataSourceFactory = mFeedRepository.getCachedCardsFactory(null, FeedType.DEEP_LINK.name(),
                new FeedModelConverter(this.activity, null, mLocation, sourceTag));
        loadCompletable = mFeedRepository.setFeedValue(mFeedItem, FeedType.DEEP_LINK.name());

        feedType = FeedType.DEEP_LINK;

        buildPagedListConfig();
        initLoad();
    }
}
