/*
 * Shows a progress dialog while it loads the content named by a deep link, then opens that content
 * and dismisses itself. onCreate restores the source fields, parses the URL into a Route and picks
 * one of three fetches by route type. Each success path ends in showFeed, which may queue a viewed
 * job, opens the matching screen and records analytics; each failure shows a toast and dismisses.
 * On detach it finishes its DeepLinkingActivity host unless that activity is changing
 * configuration or has started a custom tab.
 */
package com.weldatra.advodroid.deeplinking;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.analytics.tracking.DeeplinkAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class ContentDeepLinkDialogFragment extends Hilt_ContentDeepLinkDialogFragment {
    /**
     * Set in onCreate from deepLinkUrl and read later by showFeed for analytics, so the fetch
     * callbacks depend on onCreate having run.
     */
    public Route route;
    /**
     * These fields are plain instance fields, not fragment arguments, so after the fragment is
     * recreated they come back only through the keys written in onSaveInstanceState.
     */
    public String deepLinkUrl;
    public String sourceName;
    public String sourceId;
    public String sourceScreen;
    public boolean skipAnalytics;

    /**
     * Used only by showFeed to queue ContentViewedJob in the background.
     */
    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * Performs every content fetch; the route decides which of its methods is called.
     */
    @Inject
    public FeedActivityService mFeedActivityService;

    /**
     * Assigns the fields directly on the new instance instead of through an arguments Bundle;
     * onSaveInstanceState and onCreate carry them across recreation.
     */
    public static ContentDeepLinkDialogFragment newInstance(String deepLinkURL, String sourceName, String sourceId, String sourceScreen, boolean skipAnalytics) {
        final ContentDeepLinkDialogFragment contentDialog = new ContentDeepLinkDialogFragment();
        contentDialog.deepLinkUrl = deepLinkURL;
        contentDialog.sourceScreen = sourceScreen;
        contentDialog.sourceId = sourceId;
        contentDialog.sourceName = sourceName;
        contentDialog.skipAnalytics = skipAnalytics;
        return contentDialog;
    }

    /**
     * Does nothing when the host activity is gone or finishing, because showFeed starts activities
     * through getActivity().
     */
    private void onFeedResponse(FeedResponse response) {
        if(getActivity() != null && !getActivity().isFinishing() && response != null) {
            showFirstFeedItem(response);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Both branches dismiss; a null feed or a missing or finishing host shows the not-found toast
     * instead of opening anything.
     */
    private void onFeedLoaded(Feed feed) {
        if(getActivity() != null && ! getActivity().isFinishing() && feed != null) {
            showFeed(feed);
            dismissAllowingStateLoss();
        } else {
            ToastUtil.showLongToast(R.string.api_404_error);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Used for any route type other than POST and APPROVAL; requests the feed item by route id,
     * session id and route program. Its inline listener follows the same steps as onFeedResponse.
     */
    public void fetchFeedItem(final Route route) {
        mFeedActivityService.getFeedItem(route.getId(),
                StateManager.getSessionId(getActivity()),
                route.getProgram(),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        if(getActivity() != null && ! getActivity().isFinishing() && response != null) {
                            showFirstFeedItem(response);
                            dismissAllowingStateLoss();
                        }
                    }
                }, new ApiErrorListener() {
                    // A lost connection shows the offline toast, and any other API error shows the
                    // post-unavailable toast; both dismiss, and onDetach may then finish the host
                    // activity.
                    @Override
                    public void onNoConnectionError(ApiErrorResponse error) {
                        super.onNoConnectionError(error);
                        ToastUtil.showLongToast(R.string.network_offline);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse error) {
                        super.handleApiError(error);
                        ToastUtil.showLongToast(R.string.post_unavailable);
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Same request as fetchFeedItem, with the response handed to onFeedResponse.
     */
    public void fetchPost(final Route route) {
        mFeedActivityService.getFeedItem(route.getId(),
                StateManager.getSessionId(getActivity()),
                route.getProgram(),
                response -> onFeedResponse(response),
                new ApiErrorListener() {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse error) {
                        super.onNoConnectionError(error);
                        ToastUtil.showLongToast(R.string.network_offline);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse error) {
                        super.handleApiError(error);
                        ToastUtil.showLongToast(R.string.post_unavailable);
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Uses getProgramContent with only the route id, which returns a single Feed rather than a
     * FeedResponse, so the result goes through onFeedLoaded.
     */
    public void fetchApprovalItem(final Route route) {
        mFeedActivityService.getProgramContent(
                route.getId(), feed -> onFeedLoaded(feed),
                new ApiErrorListener() {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse error) {
                        super.onNoConnectionError(error);
                        ToastUtil.showLongToast(R.string.network_offline);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse error) {
                        super.handleApiError(error);
                        ToastUtil.showLongToast(R.string.post_unavailable);
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Only the first feed item is shown; a null response or a null or empty item list shows the
     * not-found toast and dismisses.
     */
    public final void showFirstFeedItem(FeedResponse response) {
        if (response != null && response.getFeedItems() != null && response.getFeedItems().size() > 0) {
            showFeed(response.getFeedItems().get(0));
        } else {
            ToastUtil.showLongToast(R.string.api_404_error);
            dismissAllowingStateLoss();
        }
    }

    public final void showFeed(Feed feed) {
        // A null feed, or a feed with null attributes, skips every step below, including the job,
        // navigation and analytics.
        if (feed != null) {
            if (feed.getAttributes() != null) {
                // The viewed job is queued only when the item is not yet marked viewed and its
                // publication state is exactly "published"; drafts and other states are opened
                // without it.
                if (!feed.getAttributes().getIsViewed()) {
                    if (StringUtils.equals(feed.getAttributes().getPublicationState(), "published")) {
                        // The job receives the app-state id, session id, feed id and a JSON
                        // snapshot of the feed, and runs through the background job manager rather
                        // than on this thread.
                        mApiJobManagerHandler.getJobManager().addJobInBackground(new ContentViewedJob(StateManager.getAppStateId(getActivity()),
                                StateManager.getSessionId(getActivity()),
                                feed.getId(),
                                JsonUtil.toJson(feed)));
                    }
                }
                // Routing by type: a content_message of type NOTE opens NoteActivity, any other
                // content_message opens the single feed item screen with a slide-up animation, and
                // every other feed type goes to DisplayFeedItemHelper.
                if (StringUtils.equals("content_message", feed.getType())) {
                    if (feed.getAttributes().getContentType() == SubmitContentType.NOTE) {
                        // The feed is put in the LRU cache under the same attribute id that is
                        // sent as the feed_id extra, before the activity is started.
                        Cache.getInstance().getLruCache().put(feed.getAttributes().getId(), feed);

                        Intent intent = new Intent(getActivity(), NoteActivity.class);
                        intent.putExtra("feed_id", feed.getAttributes().getId());
                        getActivity().startActivity(intent);
                    } else {
                        getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feed, sourceScreen));
                        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
                    }
                } else {
                    DisplayFeedItemHelper.openFeedItem(getActivity(), "DEEPLINK_VIEW", 0, feed, sourceName, feed.getIsCurrentlyFeatured(), sourceId, sourceScreen);
                }
                // Uses the route field set in onCreate together with the feed's item id.
                if (!skipAnalytics) {
                    DeeplinkAnalytics.trackContentRead(route, feed.getAttributes().getFeedItemId());
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written in onSaveInstanceState; on a first creation the values set by
        // newInstance are kept.
        if (savedInstanceState != null) {
            deepLinkUrl = savedInstanceState.getString("deep_link_url");
            sourceName = savedInstanceState.getString("source_name");
            sourceId = savedInstanceState.getString("source_id");
            sourceScreen = savedInstanceState.getString("source_screen");
            skipAnalytics = savedInstanceState.getBoolean("skip_analytics");
        }
        // Parsed after the restore so a recreated fragment parses the saved URL rather than a null
        // one.
        route = RouteHelper.parseDeepLink(deepLinkUrl);

        // A route without an id makes no request and closes at once, which in turn lets onDetach
        // finish the host.
        if(StringUtils.isEmpty(route.getId())){
            dismissAllowingStateLoss();
            return;
        }

        // Example: a POST route calls fetchPost, an APPROVAL route calls fetchApprovalItem, and
        // any other type, such as a plain contents link, falls through to fetchFeedItem.
        if (route.getType().equals(Route.RouteType.POST)) {
            fetchPost(route);
        } else if(route.getType().equals(Route.RouteType.APPROVAL)){
            fetchApprovalItem(route);
        } else{
            fetchFeedItem(route);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("deep_link_url", deepLinkUrl);
        outState.putString("source_name", sourceName);
        outState.putString("source_id", sourceId);
        outState.putString("source_screen", sourceScreen);
        outState.putBoolean("skip_analytics", skipAnalytics);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain ProgressDialog with a fixed message; it stays up until a fetch callback
        // dismisses the fragment.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        return dialog;
    }

    /**
     * Reports false; the dialog is closed through the dismissAllowingStateLoss calls in the fetch
     * callbacks.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDetach() {
        // The cast requires the host to be a DeepLinkingActivity; any other host would throw
        // ClassCastException here.
        DeepLinkingActivity activity = (DeepLinkingActivity) getActivity();
        // The host is not finished during a configuration change, because the fragment is
        // recreated and reattached, nor while a custom tab it started is open.
        if (activity != null && !activity.isChangingConfigurations() && !activity.isCustomTabStarted()) {
            activity.finish();
        }
        super.onDetach();
    }

}
