/*
 * Updates an existing post on the server and keeps the job's thread blocked until the whole
 * asynchronous flow ends. "draft" and "archived" first change the publication state and then
 * submit the edit; other states submit the edit directly. After the submit, a "published" model
 * changes the publication state, fetches the feed again and saves it locally, while other states
 * save the returned feed. Every end point counts down the one-count latch that onRun waits on, and
 * failures post a retry snackbar that re-queues a new job with the same model.
 */
package com.weldatra.advodroid.job.useractions;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.SnackBarEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UpdateContentJob extends BaseJob {

    public SubmitContentModel model;
    /**
     * Transient and recreated in each onRun, so a restored or re-run job starts with a count of
     * one; extra countDown calls at zero have no effect.
     */
    public transient CountDownLatch completionLatch;
    /**
     * Read from resources when the job is built; onUpdateResponse overwrites it for published,
     * draft and archived states, and other states keep this text.
     */
    public String successMessage= WeldaTraApplication.getInstance().getString(R.string.post_update_success);

    /**
     * Transient services are not stored with the persisted job and are injected in onRun.
     */
    @Inject
    public transient FeedRepository mFeedRepository;

    @Inject
    public transient FeedsActionRepository feedsActionRepository;

    @Inject
    public transient SubmitContentService mSubmitContentService;

    @Inject
    public transient ConfigurationReader configurationReader;

    @Inject
    public transient ApiJobManagerHandler apiJobManagerHandler;

    public UpdateContentJob(SubmitContentModel model) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("update_content_action"));
        this.model = model;
    }

    public UpdateContentJob(SubmitContentViewModel model) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("update_content_action"));
        // This constructor copies contentId, which the update calls use, instead of the link, path
        // and thumbnail fields the submit job takes.
        this.model = new SubmitContentModel(model.mSelectedChannelIds,
                model.mContentType,
                model.mPreviewCardTitle,
                model.mDescriptionText,
                model.mSelectedColor,
                model.contentId,
                model.isCommentsEnabled,
                model.isTranslationEnabled,
                model.isSharingEnabled,
                model.publicationState);
    }

    private void resubmitContent() {
        // Builds a fresh job from the same model, so the retry gets the same params and group as
        // the first attempt.
        apiJobManagerHandler.getJobManager().addJobInBackground(new UpdateContentJob(model));
    }

    @Override
    public void onRun() {
        // Initialize the latch that is released when the update flow finishes
        completionLatch = new CountDownLatch(1);

        // Get compile time injected dependencies
        WeldaTraApplication.getAppInjectionComponent().injectUpdateContentJob(this);

        // Example: "draft" goes updatePublicationState, onDraftSaved, submitUpdate, then
        // onUpdateResponse saves the feed and shows "Post saved as Draft"; "published" skips the
        // first call and goes straight to submitUpdate.
        if (!StringUtils.equals(model.publicationState, "draft") && !StringUtils.equals(model.publicationState, "archived")) {
            submitUpdate();
        } else {
            mSubmitContentService.updatePublicationState(model.contentId, model.getPublicationAction(), configurationReader, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    onDraftSaved(response);
                }
            }, new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    super.onErrorResponse(volleyError);
                    EventBus.getDefault().post(buildFailureEvent());

                    // Release latch since operation completed
                    completionLatch.countDown();
                }
            });
        }

        try {
            // Blocks until one end point counts down, so the job stays running and its group stays
            // busy until the chain finishes. If the wait is interrupted the stack trace is printed
            // and onRun returns normally.
            completionLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final SnackBarEvent buildFailureEvent() {
        // The snackbar's retry action calls resubmitContent, which queues a new UpdateContentJob.
        SnackBarEvent failureEvent = new SnackBarEvent(R.string.post_update_failure,
                R.color.post_submission_failure,
                R.color.feed_bg_color,
                R.string.retry,
                -2, () -> resubmitContent());

        return failureEvent;
    }

    private void onDraftSaved(NetworkResponse response) {
        submitUpdate();
    }

    public final void submitUpdate() {
        mSubmitContentService.submitAs(configurationReader, model, Feed.class, new Response.Listener<Feed>() {
            @Override
            public void onResponse(Feed item) {
                onUpdateResponse(item);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                EventBus.getDefault().post(buildFailureEvent());

                // Release latch since operation completed
                completionLatch.countDown();
            }
        });
    }

    private void onUpdateResponse(Feed item) {
        // Non-published states with a returned feed save it, and saving releases the latch; with a
        // null feed the latch is released at once. A published model never saves here, because
        // publishContent ends with a latch release of its own.
        if (item != null ) {
            if(!StringUtils.equals(model.publicationState, "published")){
                saveFeedAsync(item);
            }
        } else if (!StringUtils.equals(model.publicationState, "published")) {
            completionLatch.countDown();
        }

        if (StringUtils.equals(model.publicationState, "published")) {
            successMessage ="Post has been published";
            publishContent();
        }
        else {
            if (StringUtils.equals(model.publicationState, "draft"))
                successMessage ="Post saved as Draft";
            else if (StringUtils.equals(model.publicationState, "archived"))
                successMessage ="Post archived";

            // Non-published states show their toast right away, before the local save finishes;
            // any failure in that save only releases the latch.
            ToastUtil.showToastText(getApplicationContext(), successMessage, Toast.LENGTH_LONG);
        }
    }

    public final void publishContent() {
        // Any error here posts the failure snackbar and releases the latch, even though submitAs
        // already succeeded.
        mSubmitContentService.updatePublicationState(model.contentId, model.getPublicationAction(), configurationReader,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        onPublishSuccess(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        EventBus.getDefault().post(buildFailureEvent());

                        // Release latch since operation completed
                        completionLatch.countDown();
                    }
                });
    }

    private void onPublishSuccess(NetworkResponse response) {
        fetchFeed();
    }

    public final void fetchFeed() {
        // Runs the lookup on the IO scheduler; a fetched feed is shown as a toast and saved, and a
        // failure posts the retry snackbar.
        mFeedRepository.getFeedById(model.contentId)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onFeedFetched, this::onFetchFailed);
    }

    public final void saveFeedAsync(Feed feed) {
        // prepareFeedItem runs on the IO scheduler; Single.create sends any exception it throws to
        // onSaveError, so the latch is still released.
        Single.<Feed>create(e -> prepareFeedItem(feed, e))
                .subscribeOn(Schedulers.io())
                .subscribe(this::persistFeed, this::onSaveError);
    }

    private void onFeedFetched(Feed feed) throws Exception {
        // The success toast for a published model appears only after the fetch, before the local
        // save.
        ToastUtil.showToastText(getApplicationContext(), successMessage, Toast.LENGTH_LONG);
        saveFeedAsync(feed);
    }

    private void persistFeed(Feed feed) throws Exception {
        // releaseLatch runs only after the edit completes; an edit error goes to onSaveError,
        // which also releases the latch.
        feedsActionRepository.editFeed(feed)
                .subscribe(this::releaseLatch, this::onSaveError);
    }

    private void prepareFeedItem(Feed rawFeed, SingleEmitter e) throws Exception {
        // The current app state id is read before the feed is prepared and passed into
        // prepareCachedFeed.
        String oldStateId = StateManager.getAppStateId(WeldaTraApplication.getInstance());
        rawFeed.initializeFeedItem();
        FeedDataUtil.prepareCachedFeed(rawFeed, false, null, null, oldStateId);

        // Preserve attributes from old updated card
        Feed cachedFeedItem = (Feed) Cache.getInstance().getLruCache().get(model.contentId);
        // A cached card keeps its own data but takes the new attributes, and the event carries
        // that merged object as JSON; the raw feed, not the merged one, is emitted and persisted.
        if (cachedFeedItem != null) {
            cachedFeedItem.setAttributes(rawFeed.getAttributes());
        } else {
            cachedFeedItem = rawFeed;
        }

        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.EDIT,
                JsonUtil.toJson(cachedFeedItem), true));

        e.onSuccess(rawFeed);
    }

    private void releaseLatch() throws Exception {
        completionLatch.countDown();
    }

    private void onFetchFailed(Throwable throwable) throws Exception {
        // Fetch failure posts the retry snackbar even though publishing already succeeded on the
        // server.
        Timber.e("Request failed with %s", throwable.getLocalizedMessage());

        EventBus.getDefault().post(buildFailureEvent());
        completionLatch.countDown();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        // Save errors are only logged and release the latch; no failure event is posted and the
        // toast has already been shown.
        Timber.d(throwable);
        completionLatch.countDown();
    }
}
