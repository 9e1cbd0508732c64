/*
 * Abstract base for fragments that show a paginated, pull-to-refresh list inside a multi-state
 * view. onCreate fills the identifying fields from the arguments or from saved state, and
 * onCreateView inflates the layout and wires up the RecyclerView. The feed is reloaded when
 * EventQueue reports that a sync is due: from onActivityCreated, and from onResume unless the job
 * cache is syncing. Subclasses supply refresh, paging and reload.
 */
package com.weldatra.advodroid.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.adapter.recycler.utils.PaginationScrollListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The purpose of this fragment is to avoid having to implement this code across fragments
 */
@AndroidEntryPoint
public abstract class BaseContentListFragment extends Hilt_BaseContentListFragment {
    /**
     * Returned to the pagination listener as its loading state.
     */
    public boolean mIsLoading = false;
    public String mFeedId;
    public String mContentId;
    public String mProfileId;
    /**
     * Tab index, read from and saved under current_tab; 0 when the key is absent.
     */
    public int mPosition = 0;

    public ContentListViewBinding mViewBinder;
    public CommonEmptyViewBinding mCommonEmptyViewBinder;

    public LinearLayoutManager mLinearLayoutManager;
    public DividerItemDecoration mDividerDecorator;

    @Inject
    public CacheManager mCacheManager;

    public ApiRequest apiRequest;
    public BaseFragment.FragmentStateInterface fragmentStateInterface;

    public ApplicationConstants.ContentListType mContentListType;
    public ApplicationConstants.ContentListFilterType mFilterType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation reads the fragment arguments; a recreation reads the bundle from
        // onSaveInstanceState, which writes the same keys.
        if (savedInstanceState == null) {
            readArguments(getArguments());
        } else {
            readArguments(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.content_list_fragment, container, false);
        // Reset so that showEmptyState builds a new empty view for the newly inflated layout
        // instead of reusing one from an earlier view.
        mCommonEmptyViewBinder = null;
        setupContentList();

        return mViewBinder.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the callback only if the host implements it; otherwise onStateChanged skips the
        // notification.
        if (context instanceof BaseFragment.FragmentStateInterface) {
            fragmentStateInterface = (BaseFragment.FragmentStateInterface) context;
        }
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Avoids starting a feed reload while the job cache is already syncing.
        if(!mCacheManager.getJobCacheManager().getSyncing()) {
            syncFeedIfNeeded();
        }
    }

    public void showEmptyState(int image_res, String title, String sub_text) {
        // The first call creates the empty view and installs it for state 2. Later calls only
        // switch to that state, so image and text arguments passed then are not applied.
        if (mCommonEmptyViewBinder == null) {
            mCommonEmptyViewBinder = UserUtils.createEmptyViewWithoutSubtitle(getActivity(), image_res, title, sub_text, UserUtils.isSameAsStoredValue(mProfileId, getActivity()));
            // 2 is the empty state of the multi-state view
            mViewBinder.contentListMultistate.setViewForState(mCommonEmptyViewBinder.getRoot(), 2, true);
        } else {
            mViewBinder.contentListMultistate.setViewState(2);
        }
    }

    public final void setupContentList() {
        mDividerDecorator = new DividerItemDecoration(mViewBinder.contentList.getContext(), DividerItemDecoration.VERTICAL);
        mDividerDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));

        // Smooth scrolling uses SnappySmoothScroller aimed at the position, with the scroll
        // direction worked out from this manager.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                SnappySmoothScroller smoothScroller = new SnappySmoothScroller.Builder()
                        .setPosition(position)
                        .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                        .build(recyclerView.getContext());

                startSmoothScroll(smoothScroller);
            }
        };

        mViewBinder.swipeContainer.setOnRefreshListener(this::onRefresh);
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);

        // The listener holds mLinearLayoutManager directly and forwards its loading check and its
        // next and previous page requests to this fragment's methods.
        mViewBinder.contentList.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            public boolean isLoading() {
                return BaseContentListFragment.this.mIsLoading;
            }

            @Override
            public void loadNextPage() {
                BaseContentListFragment.this.loadNextPage();
            }

            @Override
            public void loadPreviousPage() {
                BaseContentListFragment.this.loadPreviousPage();
            }
        });

        mViewBinder.contentList.addItemDecoration(mDividerDecorator);
        mViewBinder.contentList.setLayoutManager(mLinearLayoutManager);

        mViewBinder.contentListMultistate.setStateChangedListener(this::onStateChanged);
    }

    public void readArguments(Bundle args) {
        mFeedId = args.getString("feed_id");
        mContentId = args.getString("content_id");
        mContentListType = (ApplicationConstants.ContentListType) args.getSerializable("content_list_type");
        mFilterType = (ApplicationConstants.ContentListFilterType) args.getSerializable("filter_type");
        mPosition = args.getInt("current_tab");
        mProfileId = args.getString("user_id");
        // Falls back to profile_id when user_id is absent; onSaveInstanceState writes both keys,
        // so either lookup works after a restore.
        if (mProfileId == null)
            mProfileId = args.getString("profile_id");
    }

    private void onStateChanged(int state) {
        // 0 is the content state of the multi-state view
        if (state == 0) {
            // Only on devices below Android N (API 24) is the host told that content has loaded;
            // on newer versions the view is only relaid out.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if (fragmentStateInterface != null) {
                    fragmentStateInterface.onContentLoaded();
                }
            }
            mViewBinder.contentListMultistate.relayoutContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putString("feed_id", mFeedId);
        state.putString("content_id", mContentId);
        state.putInt("current_tab", mPosition);
        state.putSerializable("content_list_type", mContentListType);
        state.putSerializable("filter_type", mFilterType);
        state.putString("user_id", mProfileId);
        state.putString("profile_id", mProfileId);
        super.onSaveInstanceState(state);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        syncFeedIfNeeded();
    }

    public final void syncFeedIfNeeded() {
        // With a filter type, each filter gets its own event keyed by its ordinal but using
        // FEED_API_SYNC's interval, so filtered lists throttle independently. Without one, the
        // single FEED_API_SYNC event is used.
        if (mFilterType != null) {
            if (EventQueue.getInstance().shouldFire(new EventQueue.Event(mFilterType.ordinal(), EventQueue.FEED_API_SYNC.getInterval()))) {
                reloadContent();
            }
        } else {
            if (EventQueue.getInstance().shouldFire(EventQueue.FEED_API_SYNC)) {
                reloadContent();
            }
        }
    }

    /**
     * Called by the swipe container on pull-to-refresh.
     */
    public abstract void onRefresh();
    public abstract void loadNextPage();
    public abstract void loadPreviousPage();
    public abstract void reloadContent();
}
