/*
 * Sends an assistant button or poll action to the AssistantService and reacts to the result. The
 * constructors chain down to the two-argument one, which sets the button_action group, so these
 * jobs run one at a time and are neither persisted nor gated on network. onRun injects the
 * services and chooses by pollMode. A poll expects a single item, which is saved through the
 * AssistantRepository, while any other action expects a list response and only tracks the event.
 * On error the poll card's processing flag is cleared and a toast is shown unless the failure is a
 * parse error.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AssistantActionJob extends Job {

    @Inject
    public transient AssistantRepository mAssistantRepository;

    @Inject
    public transient AssistantService mAssistantService;

    public String assistantId;
    public String requestPath;
    public Map<String, String> params;
    public String pollAnswer;
    /**
     * Selects the single-item path in onRun; only the six-argument constructor sets it.
     */
    public boolean pollMode = false;
    /**
     * May be null; the error handlers check it before clearing its processing flag.
     */
    public TodoPollCardModel pollCard;
    public String trackingEvent;

    public AssistantActionJob(String assistantId, String requestPath,
                              String pollAnswer, boolean isAssistantPollVM, TodoPollCardModel todoPollCardModel, String trackingEvent) {
        // Chains through the three-argument constructor, which sets the group, ids and tracking
        // event, before the poll fields are filled.
        this(assistantId, requestPath, trackingEvent);
        this.pollAnswer = pollAnswer;
        this.pollMode = isAssistantPollVM;
        this.pollCard = todoPollCardModel;
    }

    public AssistantActionJob(String assistantId, String requestPath) {
        super(new Params(Priority.HIGH)
                .groupBy("button_action"));
        this.assistantId = assistantId;
        this.requestPath = requestPath;
    }

    public AssistantActionJob(String assistantId, String requestPath, String event) {
        this(assistantId, requestPath);
        this.trackingEvent = event;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Returning null supplies no RetryConstraint, so the queue's default applies.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    @Override
    public void onRun() {
        if (pollMode) {
            // Both branches inject first because no constructor sets the service and repository
            // fields.
            WeldaTraApplication.getAppInjectionComponent().injectAssistantActionJob(this);
            mAssistantService.requestWithParams(
                    assistantId,
                    response -> onItemSuccess(response),
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            super.onErrorResponse(volleyError);
                            if (pollCard != null) {
                                pollCard.isProcessing.set(false);
                            }
                            if (!(volleyError instanceof ParseError)) {
                                ToastUtil.showShortToast(R.string.error_poll_result);
                            }
                            Timber.d("request error %s", volleyError.getMessage());
                        }
                    }, requestPath, AssistantItemResponse.class, params, pollAnswer
            );
        } else {
            WeldaTraApplication.getAppInjectionComponent().injectAssistantActionJob(this);
            mAssistantService.requestWithParams(
                    assistantId,
                    response -> onListSuccess(response),
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            super.onErrorResponse(volleyError);
                            if (pollCard != null) {
                                pollCard.isProcessing.set(false);
                            }
                            // In the list path a ParseError still counts as done and is tracked,
                            // with no toast; the poll path only skips the toast.
                            if (!(volleyError instanceof ParseError)) {
                                ToastUtil.showShortToast(R.string.error_poll_result);
                            } else {
                                trackBehavior();
                            }
                            Timber.d("request error %s", volleyError.getMessage());
                        }
                    }, requestPath, AssistantListResponse.class, params, pollAnswer
            );
        }
    }

    private void onListSuccess(AssistantListResponse listResponse) {
        trackBehavior();
        Timber.d("request success");
    }

    /**
     * Tracking happens only for a non-blank event, so actions built with the two-argument
     * constructor are never tracked.
     */
    public final void trackBehavior() {
        if (StringUtils.isNoneBlank(trackingEvent)) {
            BehaviorAnalytics.track(trackingEvent);
        }
    }

    private void onItemSuccess(AssistantItemResponse assistantItemResponse) {
        Timber.d("request success");
        // The response must carry data with a subject or this line throws. The in-place binding
        // flag is set before the save is scheduled, so the saved data already carries it.
        assistantItemResponse.data.subject.updateViewBinderInPlace = true;
        mAssistantRepository.scheduleSaveMessage(assistantItemResponse.data).subscribe();
        trackBehavior();
    }
}
