/*
 * Base for fragments that show a paged list of feed cards. onCreate reads the list's kind and
 * parameters from the arguments. onActivityCreated builds the adapter with click handlers and an
 * impression callback, picks a FeedsLoadingManager constructor by feed type, binds its loading
 * flags to the layout and observes its paged list. The manager reports back through
 * ItemsLoadListener: an empty result shows an empty view, and a failure with nothing shown shows
 * the error state. Subclasses supply the layout, views, feed key, error state and impression
 * tracking.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.ItemsLoadListener;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.lang3.StringUtils;

/**
 * A list of feed cards (a feed filter, a channel, a content list or one deep-linked item),
 * loaded page by page by a FeedsLoadingManager.
 */
public abstract class BaseFeedsFragment<B extends ViewDataBinding> extends Fragment implements ItemsLoadListener<Object> {

    /**
     * Inflated in onCreateView. It receives the loadingNewFeeds and feedsRefreshing binding
     * variables.
     */
    public B mViewBinder;

    /**
     * Decides which loading manager createLoadingManager builds and whether onDestroy invalidates
     * the cache. It stays COMMON unless the feed_type argument is set.
     */
    public ApplicationConstants.FeedType mTypeFeed = ApplicationConstants.FeedType.COMMON;
    public FeedFilter mFeedFilter;
    public String mProfileId;
    public String mChannelId;
    public String mCardLocation;
    public String mFeedItem;
    public String mEndpoint;
    public String mSubmissionState;
    public ApplicationConstants.ContentListType mContentListType;
    public ApplicationConstants.ContentListFilterType mFilterType;

    public VisibilityTracker mVisibilityTracker;
    public ActivityFeedPagingAdapter mFeedAdapter;
    public FeedsLoadingManager mLoadingManager;
    /**
     * Passed to both click handlers and disposed in onDestroy, so work tied to it ends with the
     * fragment.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract BaseFeedsFragmentBinding getFeedBinding();

    public abstract String getFeedKey();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract SCMultiStateView getMultiStateView();

    public abstract void setupFeedView();

    public abstract void showErrorState();

    public abstract void trackImpression(View view, int minPercent, String feedUid, FeedTrackEvent feedTrackEvent, Feed feed);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mFeedFilter = args.getParcelable(FeedFilter.class.getSimpleName());
            // profile_id wins; user_id is only the default when profile_id is absent or null.
            // Example: arguments holding only user_id u1 give mProfileId u1.
            mProfileId = args.getString("profile_id", args.getString("user_id"));
            mChannelId = args.getString("channel_id");
            mCardLocation = args.getString("feed_card");
            mFeedItem = args.getString("feed_item");
            mEndpoint = args.getString("endpoint");
            mSubmissionState = args.getString("submission_state");
            mContentListType = (ApplicationConstants.ContentListType) args.getSerializable("content_list_type");
            mFilterType = (ApplicationConstants.ContentListFilterType) args.getSerializable("filter_type");
            // Checked first, so a missing feed_type keeps the COMMON default instead of setting
            // null.
            if (args.getSerializable("feed_type") != null) {
                mTypeFeed = (ApplicationConstants.FeedType) args.getSerializable("feed_type");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupFeedView runs before getRecyclerView and the other view getters are used below.
        setupFeedView();
        mVisibilityTracker = new VisibilityTracker(getActivity());
        // The same feed key serves as the location for both click handlers, the adapter and the
        // loading manager.
        String location = getFeedKey();
        mFeedAdapter = new ActivityFeedPagingAdapter(
                new BaseArticleCardClickHandler(getActivity(), mChannelId, location, mProfileId, disposables),
                new SCActionClickHandler(mChannelId, location, mProfileId, true, disposables, this),
                location, mChannelId, this::trackImpression);
        getRecyclerView().setAdapter(mFeedAdapter);
        // State 3 is set before any data arrives. onCardsLoaded switches to state 0 once a
        // non-empty list comes, and onItemsLoaded sets the view for state 2 when the adapter is
        // still empty.
        getMultiStateView().setViewState(3);

        mLoadingManager = createLoadingManager(location);
        // The manager's isLoading and isRefreshing values are handed to the layout as binding
        // variables.
        mViewBinder.setVariable(BR.loadingNewFeeds, mLoadingManager.isLoading);
        mViewBinder.setVariable(BR.feedsRefreshing, mLoadingManager.isRefreshing);
        // A swipe passes true, so the manager is told to show refresh progress.
        getSwipeRefreshLayout().setOnRefreshListener(() -> refreshFeed(true));
        if (mLoadingManager.mPagedCardsModelListLiveData != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed. A manager without live data never reaches onCardsLoaded.
            mLoadingManager.mPagedCardsModelListLiveData.observe(getViewLifecycleOwner(), this::onCardsLoaded);
        }
    }

    public final FeedsLoadingManager createLoadingManager(String location) {
        // CONTENT_LIST passes the filter type's name, or null, plus endpoint and submission state.
        // DEEP_LINK loads by the mFeedItem id. Every other type, COMMON included, uses the feed
        // filter and channel.
        switch (mTypeFeed) {
            case CONTENT_LIST:
                return new FeedsLoadingManager(this, getActivity(), mContentListType, location, mProfileId,
                        mFilterType != null ? mFilterType.name() : null, mEndpoint, 1, mSubmissionState);
            case DEEP_LINK:
                return new FeedsLoadingManager(this, getActivity(), mProfileId, location, mFeedItem);
            default:
                return new FeedsLoadingManager(this, getActivity(), mFeedFilter, mChannelId, location, mProfileId);
        }
    }

    public void onCardsLoaded(PagedList<BaseCardModel> cards) {
        // The list is submitted even when null or empty, so old cards are replaced. Only a
        // non-empty list switches the view state.
        mFeedAdapter.submitList(cards);
        if (cards != null && !cards.isEmpty()) {
            getMultiStateView().setViewState(0);
        }
    }

    @Override
    public void onItemsLoaded(Object items) {
        // Checks the adapter instead of items, so the empty view appears only when no card at all
        // is displayed.
        if (mFeedAdapter.getItemCount() == 0) {
            getMultiStateView().setViewForState(createEmptyView().getRoot(), 2, true);
        }
    }

    /** An empty content list offers the home feed, an empty channel the link to Explore. */
    public final CommonEmptyViewBinding createEmptyView() {
        if (mTypeFeed == ApplicationConstants.FeedType.CONTENT_LIST) {
            // Bookmarks get the no-bookmarks text, the stored user's own profile gets the self
            // text, and any other profile gets the generic text.
            int text = mContentListType == ApplicationConstants.ContentListType.BOOKMARK ? R.string.no_bookmarks_secondary
                    : UserUtils.isSameAsStoredValue(mProfileId, getActivity()) ? R.string.profile_recent_empty_self : R.string.profile_recent_empty;
            return UserUtils.createEmptyViewWithOptions(getActivity(), R.drawable.empty_shortlist_image_drawable, true, getString(text), null, false,
                    getString(R.string.tab_home), ApplicationConstants.LocationCode.MY_FEED, Color.WHITE);
        }
        // The action label is null for every feed key other than channel.
        return UserUtils.createEmptyView(getActivity(), R.drawable.empty_shortlist_image_drawable, getString(R.string.widget_empty_text), null,
                StringUtils.equals(getFeedKey(), "channel") ? getString(R.string.tab_explore) : null, true);
    }

    @Override
    public void onLoadError(String error) {
        // An error while cards are shown is ignored, so the loaded list stays visible.
        if (mFeedAdapter.getItemCount() == 0) {
            showErrorState();
        }
    }

    public void refreshFeed(boolean showProgress) {
        // Does nothing before onActivityCreated has created the manager.
        if (mLoadingManager != null) {
            mLoadingManager.setRefreshing(showProgress);
            mLoadingManager.refreshFeeds();
        }
    }

    // refreshes the feed when the selected filter tab was not synced for a while
    public void onFilterSelected() {
        // The event id is the hash code of the feed key, so each key is throttled on its own with
        // the FEED_API_SYNC interval. A null key becomes the text null through String.valueOf.
        // This refresh shows no progress indicator.
        if (EventQueue.getInstance().shouldFire(new EventQueue.Event(String.valueOf(getFeedKey()).hashCode(),
                EventQueue.FEED_API_SYNC.getInterval()))) {
            refreshFeed(false);
        }
    }

    public void applyFeedFilter(String feedType) {
        // Only the fragment whose feed key equals feedType refreshes; any other fragment ignores
        // the call.
        if (StringUtils.equals(getFeedKey(), feedType)) {
            refreshFeed(true);
        }
    }

    public void scrollToPosition(int position) {
        // mViewBinder is null before onCreateView, and this guard skips scrolling in that case.
        if (mViewBinder != null) {
            getRecyclerView().scrollToPosition(position);
        }
    }

    @Override
    public void onDestroy() {
        // Only non-COMMON feeds call invalidateCache when the fragment is destroyed.
        if (mLoadingManager != null && mTypeFeed != ApplicationConstants.FeedType.COMMON) {
            mLoadingManager.invalidateCache();
        }
        if (mVisibilityTracker != null) {
            mVisibilityTracker.cancelPending();
        }
        // After dispose, the CompositeDisposable disposes anything added to it at once, so late
        // subscriptions from the click handlers do not run on.
        disposables.dispose();
        super.onDestroy();
    }
}
