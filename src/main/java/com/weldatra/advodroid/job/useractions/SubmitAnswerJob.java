/*
 * Sends a user's answer for a channel to the server and reports the result through EventBus
 * events. actionType chooses the path: "submit_onboarding" goes through the authentication service
 * and, on success, deletes the local feed given by feedId before posting an UpdateFeedEvent, while
 * any other value goes through the user action service and only posts that event. Failures post a
 * SubmitAnswerEvent with FAILURE status, a message and, on the onboarding path, a map from
 * question id to error text. A not-found response posts both the update event and a failure. Its
 * params set only priority and group, asking for neither network nor persistence.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SubmitAnswerJob extends BaseJob {

    /**
     * Transient services, filled by injection at the start of onRun.
     */
    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient FeedRepository mFeedRepository;
    @Inject
    public transient AuthenticationService mAuthenticationService;

    /**
     * channelId goes to either service, feedId is used only for the local delete and in failure
     * events, answer is the payload, and actionType picks the path and is echoed in failure
     * events.
     */
    public String channelId;
    public String feedId;
    public String answer;
    public String actionType;
    public SubmitAnswerJob(String channelId, String feedId, String answer, String actionType) {
        // Jobs in the "submit_answer_action" group run one at a time in the queue.
        super(new Params(Priority.HIGH)
                .groupBy("submit_answer_action"));

        this.channelId = channelId;
        this.feedId = feedId;
        this.answer = answer;
        this.actionType =  actionType;
    }

    @Override
    public void onRun() {
        // Get compile time injected dependencies
        WeldaTraApplication.getAppInjectionComponent().injectSubmitAnswerJob(this);

        // StringUtils.equals treats null safely, so a null actionType takes the user action path.
        if (StringUtils.equals("submit_onboarding", actionType)) {
            mAuthenticationService.submitOnboarding(channelId, answer, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    onOnboardingSuccess(response);
                }
            }, new ApiErrorListener() {
                @Override
                public void onNoConnectionError(ApiErrorResponse errorResponse) {
                    // Offline errors give a localized offline message and a null question map.
                    postFailureEvent(getApplicationContext().getString(R.string.network_offline), null);
                }

                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    // The base listener handling runs first, then the failure event is built.
                    super.handleApiError(errorResponse);

                    Map<String, String> questionErrorMap = new HashMap<>();
                    // Only the first error's details are read; each detail maps its question id to
                    // its own formatted error, or to the first error's formatted title when that
                    // is blank. Example: details q1 "Required" and q2 blank give {q1: "Required",
                    // q2: <first title>}; a repeated question id keeps the later detail.
                    if (errorResponse.hasErrors()) {
                        for (ApiErrorResponse.Detail detail : errorResponse.getErrors().get(0).getDetails()) {
                            String errorStr;
                            if (StringUtils.isNotBlank(detail.getFormattedError())) {
                                errorStr = detail.getFormattedError();
                            } else {
                                errorStr = errorResponse.getErrors().get(0).getFormattedTitle();
                            }
                            questionErrorMap.put(detail.getQuestionId(), errorStr);
                        }
                    }
                    // With errors the message is empty and the map carries the text; without
                    // errors the map is empty and the generic not-found string is the message.
                    String errormessage = (errorResponse.hasErrors()) ? "" : getApplicationContext().getString(R.string.api_404_error);
                    postFailureEvent(errormessage, questionErrorMap);
                }

                public void onNotFound(ApiErrorResponse errorResponse) {
                    handleNotFound();
                }
            });
        } else {
            mUserActionService.submitResponse(channelId, answer, new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {
                    onSubmitSuccess(result);
                }
            }, new ApiErrorListener() {
                @Override
                public void onNoConnectionError(ApiErrorResponse errorResponse) {
                    postFailureEvent(getApplicationContext().getString(R.string.network_offline), null);
                }

                @Override
                public void handleApiError(ApiErrorResponse errorResponse) {
                    super.handleApiError(errorResponse);

                    // This path uses only the first error's formatted title as the message and
                    // never builds a per-question map.
                    String errormessage = (errorResponse.hasErrors()) ? errorResponse.getErrors().get(0).getFormattedTitle() : getApplicationContext().getString(R.string.api_404_error);
                    postFailureEvent(errormessage, null);
                }

                public void onNotFound(ApiErrorResponse errorResponse) {
                    handleNotFound();
                }
            });
        }
    }

    private void onSubmitSuccess(String response) {
        postFeedUpdate();
    }

    private void onOnboardingSuccess(String response) {
        // The local feed is deleted before the update event is posted.
        mFeedRepository.deleteFeed(feedId);
        postFeedUpdate();
    }

    /**
     * Carries feedId and actionType from the job so subscribers can match the failure;
     * questionErrorMap is null for offline, not-found and non-onboarding errors, and may be empty
     * for onboarding.
     */
    public final void postFailureEvent(String message, Map<String, String> questionErrorMap) {
        SubmitAnswerEvent event = new SubmitAnswerEvent(feedId, ApplicationConstants.Status.FAILURE, actionType, message, questionErrorMap);
        EventBus.getDefault().post(event);
    }

    /**
     *  Feed is not found in server
     */
    public final void handleNotFound() {
        // The update event is posted before the failure event, so subscribers get the refresh
        // first and then the not-found message.
        postFeedUpdate();
        postFailureEvent((getApplicationContext().getString(R.string.api_404_error)), null);
    }

    public final void postFeedUpdate() {
        UpdateFeedEvent event = new UpdateFeedEvent(true, true);
        EventBus.getDefault().post(event);
    }

}
