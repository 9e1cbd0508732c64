/*
 * Shared logic for question cards: holds the question text, feed item and error state, and turns a
 * submit or dismiss tap into a queued SubmitAnswerJob. Subclasses supply getAnswer and
 * hasValidAnswer. onSubmit checks the network, then validity, then builds a Response keyed by the
 * feed id, deletes the card from the local feed repository and queues the job. onDismiss takes the
 * same path with an empty answer and no validity check. Invalid input sets the error flag and
 * failure text here, and subclasses clear them when the user edits.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.content.Context;
import android.view.View;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.QuestionsResponse;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseQuestionCardModel extends BaseCardModel {

    public QuestionsResponse mQuestionResponses;
    public String mQuestionText;
    public Feed mFeedItem;
    public String mTitle;
    public boolean mSubmissionError;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public FeedRepository mFeedRepository;

    public boolean mIsRequiredQuestion;
    public String mFailureText;
    public boolean mSubmissionInProcess;

    public BaseQuestionCardModel() {
        // The request object is created once per card, tagged with the app-state id as program id,
        // and reused by every submit or dismiss on this card.
        mQuestionResponses = new QuestionsResponse();
        mQuestionResponses.setProgramId(StateManager.getAppStateId(WeldaTraApplication.getInstance()));

        // Injection runs in the constructor so the job manager handler and feed repository are
        // ready before onSubmit or onDismiss.
        WeldaTraApplication.getAppInjectionComponent().injectBaseQuestionCardModel(this);
    }

    private void refreshFeedAfterDismiss() throws Exception {
        // Deleting the feed entry drops the card from the local feed; getFeedId needs mFeedItem to
        // be set.
        mFeedRepository.deleteFeed(getFeedId());
    }

    private void refreshFeedAfterSubmit() throws Exception {
        mFeedRepository.deleteFeed(getFeedId());
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        this.mFailureText = failureText;
        notifyPropertyChanged(BR.failureText);
    }

    public String getQuestionText() {
        return mQuestionText;
    }

    public void setQuestionText(String questionText) {
        this.mQuestionText = questionText;
        // The change is announced as BR.helpText, so views bound to helpText refresh when the
        // question text changes.
        notifyPropertyChanged(BR.helpText);
    }

    public boolean isRequiredQuestion() {
        return mIsRequiredQuestion;
    }

    public void setRequiredQuestion(boolean requiredQuestion) {
        this.mIsRequiredQuestion = requiredQuestion;
        notifyPropertyChanged(108);
    }

    public boolean isSubmissionError() {
        return mSubmissionError;
    }

    public boolean isSubmissionInProcess() {
        return mSubmissionInProcess;
    }

    public void onSubmit(View source) {
        Context context = source.getContext();
        // The network is checked first. When offline, neither validity nor any state changes; only
        // a NoNetworkEvent is posted.
        if (Util.isNetworkAvailable(context)) {
            if (hasValidAnswer()) {
                UIUtil.hideKeyboardFromView(source);
                Response response = new Response();
                response.setQuestionId(getFeedId());
                // The Response carries the feed id as question id and the subclass's answer text.
                response.setAnswerText(getAnswer());
                mQuestionResponses.setResponse(response);
                // Marks the card busy before any work starts so bound views can show it.
                setSubmissionInProcess(true);
                // Completable.fromAction(...).subscribe() with no scheduler runs the repository
                // delete on the calling thread before the job is queued, so the card leaves the
                // local feed without waiting for the server.
                Completable.fromAction(this::refreshFeedAfterSubmit).subscribe();
                // The whole QuestionsResponse is sent as JSON with the session id, feed id and the
                // action "submit".
                mApiJobManagerHandler.getJobManager().addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), getFeedId(), JsonUtil.toJson(mQuestionResponses), "submit"));
                OnboardingAnalytics.trackOnboardingQuestion(getFeedId(), "ADV:ContentCard:Question:tap", getCardLocation());
            } else {
                // An invalid answer shows the 'required' string; the subclass setters clear both
                // fields on the next edit or selection.
                setSubmissionError(true);
                setFailureText(context.getString(R.string.required));
            }
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }

    public void setSubmissionError(boolean submissionError) {
        this.mSubmissionError = submissionError;
        notifyPropertyChanged(BR.submissionError);
    }

    public void setSubmissionInProcess(boolean submissionInProcess) {
        this.mSubmissionInProcess = submissionInProcess;
        notifyPropertyChanged(BR.submissionInProcess);
    }

    @Override
    public String getFeedId() {
        return mFeedItem.getId();
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feeditem) {
        this.mFeedItem = feeditem;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public abstract String getAnswer();

    public abstract boolean hasValidAnswer();

    public void onDismiss(View source) {
        if (Util.isNetworkAvailable(source.getContext())) {
            Response response = new Response();
            response.setQuestionId(getFeedId());
            // Dismissing sends an empty answer and skips hasValidAnswer, so even a required
            // question can be dismissed.
            response.setAnswerText("");
            mQuestionResponses.setResponse(response);
            setSubmissionInProcess(true);
            // Same ordering as submit: the local feed entry is deleted on the calling thread
            // before the "dismiss" job is queued.
            Completable.fromAction(this::refreshFeedAfterDismiss).subscribe();
            SubmitAnswerJob job = new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), getFeedId(), JsonUtil.toJson(mQuestionResponses), "dismiss");
            mApiJobManagerHandler.getJobManager().addJobInBackground(job);
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }
}
