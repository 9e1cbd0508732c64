/*
 * Loads the "like" reactions of one content item and shows them as a paged list. loadFirstPage
 * requests the first page with no cursor, and showReactions replaces the adapter's items with it.
 * loadPreviousPage requests the following page, using the id of the last shown reaction as the
 * cursor, and appends the results. Each request is stored in apiRequest so that onDetach can
 * cancel the pending one. onRefresh and reloadContent both restart from the first page.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.contentlists.LikeListAdapter;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.events.ContentListUpdateEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the list of likes of a content item.
 */
@AndroidEntryPoint
public class LikesListFragment extends Hilt_LikesListFragment {
    /**
     * Created in onCreateView, so the paging methods need the view to exist first.
     */
    public LikeListAdapter likeListAdapter;

    @Inject
    public ContentService mContentService;


    @Override
    public void loadNextPage() {
    }

    @Override
    public void loadPreviousPage() {
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);

        // Pages only when the list holds at least a full page: with a page size of 20 and 12 items
        // shown, no request is made.
        if (likeListAdapter.getItemCount() >= pageSize) {
            mIsLoading = true;

            // Read before the loading footer is added, since the footer would otherwise be the
            // last item. The cast assumes every reaction row is a ReactionLikeCardDataModel.
            ReactionLikeCardDataModel dataModel = (ReactionLikeCardDataModel) likeListAdapter.getItem(likeListAdapter.getItemCount() - 1);
            String lastReactionId = dataModel.getReactionId();

            likeListAdapter.addLoadingFooter();

            // Asks for "like" reactions older than lastReactionId, with pageSize sent as text.
            apiRequest = mContentService.getReactions(StateManager.getSessionId(getActivity()),
                    mContentId,
                    StateManager.getAppStateId(getActivity()),
                    "like",
                    lastReactionId,
                    String.valueOf(pageSize),
                    new Response.Listener<ReactionsResponse>() {
                        @Override
                        public void onResponse(ReactionsResponse response) {

                            mViewBinder.swipeContainer.setRefreshing(false);
                            mIsLoading = false;

                            // The footer goes first, so the new reactions follow the existing rows
                            // rather than the footer.
                            likeListAdapter.removeLoadingFooter();
                            likeListAdapter.appendReactions(response.getReactions());
                            // View state 0 is the same state showReactions uses for a non-empty
                            // list.
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        public void onNoConnectionError(ApiErrorResponse response) {
                            mIsLoading = false;
                            likeListAdapter.removeLoadingFooter();
                            // No-connection handling is left to whoever subscribes to
                            // NoNetworkEvent on the default bus.
                            EventBus.getDefault().post(new NoNetworkEvent());

                        }

                        @Override
                        public void handleApiError(ApiErrorResponse response) {
                            super.handleApiError(response);
                            mIsLoading = false;
                            likeListAdapter.removeLoadingFooter();
                        }

                        @Override
                        public void onTimeoutError(ApiErrorResponse response) {
                            // The snackbar action calls loadPreviousPage again later. By then the
                            // footer has been removed, so the cursor is again taken from the last
                            // real reaction.
                            SnackBarUtils.showTimeoutSnackbarFor(getActivity(), new Runnable() {
                                @Override
                                public void run() {
                                    loadPreviousPage();
                                }
                            });
                            mIsLoading = false;
                            likeListAdapter.removeLoadingFooter();
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void reloadContent() {
        loadFirstPage();
    }

    public final void loadFirstPage() {
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);

        // A null cursor, unlike loadPreviousPage, so the result replaces the list instead of
        // extending it.
        apiRequest = mContentService.getReactions(StateManager.getSessionId(getActivity()),
                mContentId,
                StateManager.getAppStateId(getActivity()),
                "like",
                null,
                String.valueOf(pageSize),
                response -> {
                    handleResponse(response);
                }, new ApiErrorListener() {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse response) {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse response) {
                        super.handleApiError(response);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        // Both a failed first page and a timeout stop the refresh spinner and
                        // switch to view state 1.
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse response) {
                        SnackBarUtils.showTimeoutSnackbarFor(getActivity(), () -> {
                            retry();
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    private void retry() {
                        loadFirstPage();
                    }
                });
    }

    private void handleResponse(ReactionsResponse response) {
        mViewBinder.swipeContainer.setRefreshing(false);
        showReactions(response);
    }

    public final void showReactions(ReactionsResponse response) {
        // An empty reaction list leaves the adapter unchanged and shows the empty-state drawable
        // and texts instead.
        if (response.getReactions().size() > 0) {
            likeListAdapter.replaceReactions(response.getReactions());
            mViewBinder.contentListMultistate.setViewState(0);
        } else {
            showEmptyState(R.drawable.empty_state_likes,
                    getString(R.string.no_likes),
                    getString(R.string.no_bookmarks_secondary));
        }

        // Posted for empty and non-empty results alike. A total of 7 is sent as "7", and a missing
        // reaction info is sent as an empty string.
        EventBus.getDefault().post(new ContentListUpdateEvent(response.getReactionInfo() != null ? "" + response.getReactionInfo().getTotal() : "", - 1, -1));
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView must run first, because the lines below use mViewBinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The likes list is shown without the mDividerDecorator decoration.
        mViewBinder.contentList.removeItemDecoration(mDividerDecorator);
        likeListAdapter = new LikeListAdapter(mFeedId, mContentId);
        mViewBinder.contentList.setAdapter(likeListAdapter);

        return view;
    }

    @Override
    public void onDetach() {
        // Cancels any pending page request so its listeners stop updating views once the fragment
        // is detached.
        ApiRequest.cancelQuietly(apiRequest);

        super.onDetach();
    }
}
