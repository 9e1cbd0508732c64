/*
 * A queued job that asks the feed activity service to fetch program memberships for a feed, user
 * and channel, and only logs the result or the error. Its params require network, persist the job
 * and group it under "content_viewed_job", so the queue keeps it across restarts and runs jobs of
 * that group one at a time. The service field is transient and is filled at the start of onRun,
 * because a job restored from storage has no service.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class ResetUnviewedCounterJob extends Job {

    /**
     * Transient, so it is not stored with the persisted job; it stays null until onRun injects it.
     */
    @Inject public transient FeedActivityService mFeedActivityService;

    /**
     * These plain fields are stored with the persisted job and passed unchanged to the fetch.
     */
    public String feedId;
    public String userId;
    public String channelId;

    public ResetUnviewedCounterJob(String feedId, String userId, String channelId) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("content_viewed_job"));

        this.feedId= feedId;
        this.userId = userId;
        this.channelId = channelId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        // Must run before the fetch, since after a restore mFeedActivityService is null until this
        // call.
        WeldaTraApplication.getAppInjectionComponent().injectResetUnviewedCounterJob(this);
        // onRun does not wait on either listener; the response and the error are both only logged,
        // and nothing is retried or posted.
        mFeedActivityService.fetchProgramMemberships(feedId, userId, channelId, new Response.Listener<ProgramMembershipResponse>() {
            @Override
            public void onResponse(ProgramMembershipResponse programMembershipResponse) {
                Timber.d("reset counter job done");
            }
        }, new ApiErrorListener() {
            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                Timber.d("reset counter job error : %s", errorResponse.toString());
            }
        });
    }

    @Override
    public void onCancel(int i, Throwable throwable) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        return null;
    }
}
