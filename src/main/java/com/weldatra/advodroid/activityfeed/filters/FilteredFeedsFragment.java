/*
 * Shows a feed of cards whose setup depends on the factory that built it: a plain argument bundle,
 * a deep link to one feed item and card, or a feed filter with profile and channel keys. The view
 * getters hand the base class the binding's list, refresh layout and state view. setupFeedView
 * adds dividers except for deep links and publishes scroll direction when a filter is set. While
 * its view exists the fragment listens on the default EventBus: feed update events trigger a
 * refresh, and failed answer submissions mark the matching card with its error and redraw that
 * row.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.databinding.FilteredFeedsFragmentViewModel;
import com.weldatra.advodroid.events.FeedScrollEvent;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.ui.FeedLayoutManager;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilteredFeedsFragment extends BaseFeedsFragment<FilteredFeedsFragmentViewModel> {

    /**
     * Takes a ready-made argument bundle unchanged; unlike the other two factories, it adds no
     * feed type.
     */
    public static FilteredFeedsFragment newInstance(Bundle args) {
        FilteredFeedsFragment fragment = new FilteredFeedsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the feed as DEEP_LINK, which setupFeedView checks to leave out the item dividers.
     */
    public static FilteredFeedsFragment newDeepLinkInstance(String idFeed, String cardUid) {
        Bundle args = new Bundle();
        args.putString("feed_item", idFeed);
        args.putString("feed_card", cardUid);
        args.putSerializable("feed_type", ApplicationConstants.FeedType.DEEP_LINK);
        FilteredFeedsFragment fragment = new FilteredFeedsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The filter is stored under its simple class name, and the key and location under
     * "profile_id" and "channel_id", so readers of the bundle must use these same keys.
     */
    public static FilteredFeedsFragment newInstanceFromFilter(FeedFilter feedFilter, String feedKey, String cardLocation) {
        Bundle args = new Bundle();
        args.putParcelable(FeedFilter.class.getSimpleName(), feedFilter);
        args.putString("profile_id", feedKey);
        args.putString("channel_id", cardLocation);
        args.putSerializable("feed_type", ApplicationConstants.FeedType.COMMON);
        FilteredFeedsFragment fragment = new FilteredFeedsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the current app state id from the activity and opens AssetsLoadingActivity with it;
     * this is only wired up as the join-now button's click handler.
     */
    private void onJoinNowClick(View view) {
        String idState = StateManager.getAppStateId(requireActivity());
        startActivity(AssetsLoadingActivity.createIntent(requireActivity(), idState));
    }

    public String getFeedType() {
        return mFeedFilter !=null ? mFeedFilter.getType():null;
    }

    /**
     * Guests see the join-now banner with its click handler. For signed-in users it is hidden, and
     * a listener set earlier stays attached but cannot be reached.
     */
    public final void updateJoinNowVisibility() {
        if (SessionManager.isGuest(requireActivity())) {
            mViewBinder.joinNow.setVisibility(View.VISIBLE);
            mViewBinder.joinNowButton.setOnClickListener(this::onJoinNowClick);
        } else {
            mViewBinder.joinNow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorState() {
        mViewBinder.include.multiState.setViewState(1);
    }

    @Override
    public BaseFeedsFragmentBinding getFeedBinding() {
        return mViewBinder.include;
    }

    @Override
    public String getFeedKey() {
        // Common feeds are keyed by their filter type, which is null when no filter is set; any
        // other type, such as a deep link, is keyed by the card location.
        if (mTypeFeed.equals(ApplicationConstants.FeedType.COMMON)) {
            return getFeedType();
        }
        return mCardLocation;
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
        if (mViewBinder != null) {
            return mViewBinder.include.multiState;
        }
        return null;
    }

    @Override
    public void setupFeedView() {
        FeedLayoutManager layoutManager = new FeedLayoutManager(getActivity());
        // Deep-link feeds get no divider; every other type gets a vertical divider drawn with
        // feed_divider.
        if (!mTypeFeed.equals(ApplicationConstants.FeedType.DEEP_LINK)) {
            DividerItemDecoration itemDecorator = new DividerItemDecoration(mViewBinder.include.feed.getContext(), DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));
            mViewBinder.include.feed.addItemDecoration(itemDecorator);
        }
        mViewBinder.include.feed.setLayoutManager(layoutManager);
        // Scroll direction is published only when a feed filter is present.
        if (mFeedFilter != null) {
            mViewBinder.include.feed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // RecyclerView can report a dy of 0, for instance after a layout pass, so
                    // those calls are skipped. A negative dy means the list moved toward its start
                    // and is sent as true: dy = -12 posts FeedScrollEvent(true), dy = 30 posts
                    // FeedScrollEvent(false).
                    if (dy != 0) {
                        EventBus.getDefault().post(new FeedScrollEvent(dy < 0));
                    }
                }
            });
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so each new view registers
        // exactly once. EventBus throws if an already registered subscriber registers again.
        updateJoinNowVisibility();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first means no update or answer events reach the handlers once the view is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(UpdateFeedEvent updateFeedEvent) {
        // Only a non-forced update that asks for progress refreshes here. For example,
        // forceRefresh true is ignored whatever showProgress is, and so is forceRefresh false with
        // showProgress false.
        if (!updateFeedEvent.getForceRefresh() && updateFeedEvent.getShowProgress()) {

            refreshFeed(false);
        }
    }

    @Override
    public void trackImpression(View view, int itemPosition, String feedUid, FeedTrackEvent feedTrackEvent, Feed feed) {
        // Impressions are dropped silently while no visibility tracker is set.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.track(view, itemPosition, feedUid, feedTrackEvent, feed);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.filtered_feeds_fragment;
    }

    @Override
    public void applyFeedFilter(String feedType) {
        super.applyFeedFilter(feedType);
    }

    @Subscribe
    public void onEvent(SubmitAnswerEvent event) {
        // Only failures are handled. The card is found by feed id, and -1 means it is not in the
        // adapter's current list, so nothing changes.
        if (event.getStatus() == ApplicationConstants.Status.FAILURE) {
            int feedItemPosition = mFeedAdapter.getPositionById(event.getFeedId());
            if (feedItemPosition != -1) {
                PagedList<BaseCardModel> cardModels = mFeedAdapter.getCurrentList();
                BaseCardModel feedItem = cardModels.get(feedItemPosition);
                // instance of check - need to check to what type of feeditem is returned and show error accordingly
                if (feedItem instanceof QuestionDropDownCardModel || feedItem instanceof QuestionTextAnswerCardModel) {
                    // Both question card types are treated as BaseQuestionCardModel. The error
                    // flag and server text are set, and the in-progress state is cleared so the
                    // card no longer shows the submission as pending.
                    BaseQuestionCardModel baseQuesModel = (BaseQuestionCardModel) feedItem;
                    baseQuesModel.setSubmissionError(true);
                    baseQuesModel.setFailureText(event.getFailureText());
                    baseQuesModel.setSubmissionInProcess(false);
                } else if (feedItem instanceof OnboardingQuestionsCardDataModel) {
                    OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel = (OnboardingQuestionsCardDataModel) feedItem;
                    Map<String,String> errorHashmap = event.getErrors();
                    // A non-empty error map is passed on; an empty one becomes null, so only the
                    // failure text is applied.
                    if (errorHashmap.size() > 0) {
                        onboardingQuestionsCardDataModel.applyServerErrors(errorHashmap, event.getFailureText());
                    } else {
                        onboardingQuestionsCardDataModel.applyServerErrors(null, event.getFailureText());
                    }
                }
                // updating adapters internal list with the pagedlist which contain the updated feedItem obj
                mFeedAdapter.submitList(cardModels);
                // The card object was changed in place, so this makes that row rebind with its new
                // error state.
                mFeedAdapter.notifyItemChanged(feedItemPosition);
            }
        }
    }
}
