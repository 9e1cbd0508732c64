/*
 * Channel feed screen built on BaseFeedsFragment. It supplies the layout, the feed key and the
 * views the base class works on, all read from mViewBinder: the list, multi-state view and feed
 * binding come from its included layout, and the swipe container from its top level. It also adds
 * row dividers and the feed layout manager, switches the multi-state view on errors, and passes
 * impressions on to the visibility tracker.
 */
package com.weldatra.advodroid.channeldetails.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModel;
import com.weldatra.advodroid.ui.FeedLayoutManager;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Feed of one channel, shown below the channel header
 */
public class ChannelFeedFragment extends BaseFeedsFragment<ChannelsFeedsFragmentViewModel> {

    /**
     * Arguments go through setArguments so that they survive the fragment being recreated.
     */
    public static ChannelFeedFragment newInstance(Bundle args) {
        ChannelFeedFragment fragment = new ChannelFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.channels_feeds_fragment;
    }

    @Override
    public BaseFeedsFragmentBinding getFeedBinding() {
        // These getters read mViewBinder, so they work only once the base class has set it.
        return mViewBinder.include;
    }

    @Override
    public String getFeedKey() {
        return "channel";
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mViewBinder.include.feed;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mViewBinder.swipeContainer;
    }

    @Override
    public SCMultiStateView getMultiStateView() {
        return mViewBinder.include.multiState;
    }

    @Override
    public void setupFeedView() {
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mViewBinder.include.feed.getContext(), DividerItemDecoration.VERTICAL);
        // The divider drawable replaces the default one and is drawn between vertically stacked
        // rows.
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));
        mViewBinder.include.feed.addItemDecoration(itemDecorator);
        mViewBinder.include.feed.setLayoutManager(new FeedLayoutManager(getActivity()));
    }

    @Override
    public void showErrorState() {
        mViewBinder.include.multiState.setViewState(1);
    }

    @Override
    public void trackImpression(View view, int minPercent, String feedUid, FeedTrackEvent feedTrackEvent, Feed feed) {
        // Impressions are dropped while no tracker exists.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.track(view, minPercent, feedUid, feedTrackEvent, feed);
        }
    }
}
