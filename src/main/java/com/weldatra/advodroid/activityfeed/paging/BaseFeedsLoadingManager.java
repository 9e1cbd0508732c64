/*
 * Shared state and contract for feed loaders that observe a lifecycle. Its ObservableBoolean flags
 * carry the loading, refreshing and empty states to bound views, and the LiveData and config
 * fields hold the paged list a subclass builds. The query fields, such as location, list type,
 * ids, filter, endpoint, page number and submission state, are public and are not set in this
 * class. Rx subscriptions added to compositeDisposable are disposed at ON_DESTROY, which only
 * happens once the manager is registered as an observer of that lifecycle.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads feed cards page by page into a paged list and exposes the loading state to the views.
 */
public abstract class BaseFeedsLoadingManager implements LifecycleObserver {

    public final ItemsLoadListener mItemsLoadListener;
    /**
     * After onDestroy this container is disposed, and RxJava then disposes anything added to it
     * straight away, so subscriptions added later do not run.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Bound views observe these flags, so changing them through the setters below updates the UI.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ObservableBoolean isEmpty = new ObservableBoolean();

    public LiveData<PagedList<BaseCardModel>> mPagedCardsModelListLiveData;
    public PagedList.Config mPagedListConfiguration;

    public String mLocation;
    public String mFeedItem;
    public ApplicationConstants.ContentListType mListType;
    public String mAdvocateId;
    public String mFilterType;
    public String mEndpoint;
    /**
     * A plain int, so it starts at 0 until something assigns it.
     */
    public int mPageNumber;
    public String mSubmissionState;

    public BaseFeedsLoadingManager(ItemsLoadListener loadListener) {
        mItemsLoadListener = loadListener;
    }

    public void setLoading(boolean loading) {
        isLoading.set(loading);
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }

    public void setEmpty(boolean empty) {
        isEmpty.set(empty);
    }

    public abstract void refreshFeeds();

    public abstract void invalidateCache();

    public abstract void onUpdateEvent(String feedId, ApplicationConstants.UpdateEventType updateType);

    /**
     * Called only when this object has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
