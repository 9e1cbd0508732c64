/*
 * Backs a feed card that asks onboarding questions and submits the answers. The constructor turns
 * each Questions entry into a question model according to its type, stamps the program id on the
 * response holder, and then has its job manager handler and repository injected. The static
 * binding helpers inflate one child view per question into a ViewGroup and use EntryChangeListener
 * to keep the children in step with the observable list. onSubmit clears errors, checks that every
 * answer is filled, builds one Response per question and queues a SubmitAnswerJob.
 * applyServerErrors ends the submitting state and shows an error message.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.OnboardingQuestionsResponses;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class OnboardingQuestionsCardDataModel extends BaseCardModel {

    /**
     * Observable, so a bound ViewGroup can follow its changes. The order follows mQuestions, minus
     * entries whose type is blank or not recognised.
     */
    public ObservableArrayList<QuestionModel> mQuestionCardModels = new ObservableArrayList<>();
    public List<Questions> mQuestions;
    /**
     * True while a submission is in progress, and also set when no question model could be built.
     */
    public boolean submitting;
    public Feed mFeedItem;
    public String errorMessage;
    public FragmentManager mFragmentManager;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public FeedRepository mFeedRepository;

    /**
     * Response holder that onSubmit serializes to JSON; its program id is set once in the
     * constructor.
     */
    public OnboardingQuestionsResponses mOnboardingResponses = new OnboardingQuestionsResponses();

    public OnboardingQuestionsCardDataModel(List<Questions> questions, FragmentManager fragmentManager) {
        mQuestions = questions;
        mFragmentManager = fragmentManager;
        // Runs before injection, so initializeQuestions must not use the injected fields, which
        // stay null until the constructor's last line.
        initializeQuestions();
        mOnboardingResponses.setProgramId(StateManager.getAppStateId(WeldaTraApplication.getInstance()));
        WeldaTraApplication.getAppInjectionComponent().injectOnboardingQuestionsCardDataModel(this);
    }

    public final void initializeQuestions() {

        for (Questions question : mQuestions) {
            // A blank type is logged and skipped. A type other than dropdown, date_picker or
            // text_answer is also logged and skipped. Only the date picker model also receives the
            // FragmentManager.
            if (StringUtils.isNotBlank(question.getQuestionType())) {
                switch (question.getQuestionType()) {
                    case "dropdown":
                        DropDownQuestionModel dropDownQuestionCardModel = new DropDownQuestionModel(question);
                        mQuestionCardModels.add(dropDownQuestionCardModel);
                        break;
                    case "date_picker":
                        DatePickerQuestionModel datePickerQuestionModel = new DatePickerQuestionModel(question,
                                mFragmentManager);
                        mQuestionCardModels.add(datePickerQuestionModel);
                        break;
                    case "text_answer":
                        QuestionModel questionCardModel = new QuestionModel(question);
                        mQuestionCardModels.add(questionCardModel);
                        break;
                    default:
                        Timber.e("initializeQuestions: no matching type");
                        break;
                }

            } else {
                Timber.e("initializeQuestions: questiontype is null");
            }
        }


        // With no question model built, the card is marked as submitting. Otherwise only the last
        // model gets mEditTextButtonDone; for example, with three models, index 2 is flagged. The
        // list is not cleared first, so a second call appends duplicates.
        if (mQuestionCardModels == null || mQuestionCardModels.size() == 0) {
            //Nothing to display here
            setSubmitting(true);
        } else {
            mQuestionCardModels.get(mQuestionCardModels.size() - 1).mEditTextButtonDone = true;
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static <QuestionCardModel> void bindQuestionList(ViewGroup viewGroup, List<QuestionCardModel> oldQuestions, List<QuestionCardModel> newQuestions) {
        // The same list instance means there is nothing to rebind.
        if (oldQuestions == newQuestions) {
            return;
        }
        // ListenerUtil stores the listener on the view under R.id.entryListener, so one listener
        // per ViewGroup is reused across binds.
        OnboardingQuestionsCardDataModel.EntryChangeListener listener = (OnboardingQuestionsCardDataModel.EntryChangeListener) ListenerUtil.getListener(viewGroup, R.id.entryListener);
        // Detaches from the old list so its later changes no longer touch this ViewGroup.
        if (oldQuestions != newQuestions && listener != null && oldQuestions instanceof ObservableList<?>) {
            ObservableList observableOldList = (ObservableList) oldQuestions;
            observableOldList.removeOnListChangedCallback(listener);
        }
        // A null list simply clears all the children.
        if (newQuestions == null) {
            viewGroup.removeAllViews();
        } else {
            // Only observable lists get a change callback; a plain list is drawn once and not
            // followed.
            if (newQuestions instanceof ObservableList<?>) {
                if (listener == null) {
                    listener = new EntryChangeListener(viewGroup, R.layout.question_text);
                    ListenerUtil.trackListener(viewGroup, listener, R.id.entryListener);
                } else {
                    listener.setLayoutId(R.layout.question_text);
                }
                if (newQuestions != oldQuestions) {
                    ObservableList observableNewList = (ObservableList) newQuestions;
                    observableNewList.addOnListChangedCallback(listener);
                }
            }
            // Always rebuilds every child from the new list, after the listener has been attached.
            refreshViews(viewGroup, R.layout.question_text, newQuestions);

        }
    }

    public static void refreshViews(ViewGroup viewGroup, int layoutId, List items) {
        resetViews(viewGroup, layoutId, items);
    }

    /**
     * Applies ObservableList change callbacks to the children of one ViewGroup, and assumes child
     * i shows item i. With a layout id of 0, every callback except onChanged does nothing, and
     * onChanged then only clears the group through resetViews.
     */
    public static class EntryChangeListener extends ObservableList.OnListChangedCallback {
        public final ViewGroup mGroup;
        public int mLayoutId;

        public EntryChangeListener(ViewGroup group, int layoutId) {
            mGroup = group;
            mLayoutId = layoutId;
        }

        public void setLayoutId(int layoutId) {
            mLayoutId = layoutId;
        }

        @Override
        public void onChanged(ObservableList sender) {
            refreshViews(mGroup, mLayoutId, sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender,
                                       int positionStart, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) mGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Replaces each changed child in place by removing the view at i and adding the new
            // root at i. Each one is inflated with mLayoutId whatever the item's type.
            int end = itemCount + positionStart;
            for (int i = positionStart; i < end; i++) {
                Object item = sender.get(i);
                ViewDataBinding itemBinding = inflateItemBinding(inflater, mGroup, mLayoutId, item);
                itemBinding.setVariable(BR.data, sender.get(i));
                mGroup.removeViewAt(i);
                mGroup.addView(itemBinding.getRoot(), i);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender,
                                        int positionStart, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) mGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Walks from the last new item back to the first and adds each at positionStart, which
            // pushes the ones added earlier to the right. Example: with positionStart 2 and count
            // 3, items 4, 3 and 2 are added at index 2 in turn, leaving 2, 3 and 4 at indexes 2 to
            // 4.
            int end = itemCount + positionStart - 1;
            for (int i = end; i >= positionStart; i--) {
                Object item = sender.get(i);
                ViewDataBinding itemBinding = inflateItemBinding(inflater, mGroup, mLayoutId, item);
                mGroup.addView(itemBinding.getRoot(), positionStart);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender,
                                     int fromPosition, int toPosition, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }
            // Each pass takes the child that is now at fromPosition. A backward move places it at
            // toPosition + i; a forward move always places it at toPosition.
            for (int i = 0; i < itemCount; i++) {
                View view = mGroup.getChildAt(fromPosition);
                mGroup.removeViewAt(fromPosition);
                int insertPos = fromPosition > toPosition ? toPosition + i : toPosition;
                mGroup.addView(view, insertPos);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender,
                                       int positionStart, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }
            // Removing at positionStart again and again works because each removal shifts the
            // later children down. Example: start 1 and count 2 remove the original children 1 and
            // 2.
            for (int i = 0; i < itemCount; i++) {
                mGroup.removeViewAt(positionStart);
            }
        }
    }

    /**
     * Clears and rebuilds everything, choosing the layout by item type. The plain QuestionModel
     * check must stay last, because the dropdown and date picker models are QuestionModel
     * subtypes. Items of any other type get no view, which can make child indexes differ from list
     * indexes.
     */
    public static void resetViews(ViewGroup mGroup, int mLayoutId, List items) {
        mGroup.removeAllViews();
        if (mLayoutId == 0) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) mGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            ViewDataBinding itemBinding = null;

            if (item instanceof DropDownQuestionModel) {
                itemBinding = inflateBinding(inflater, mGroup, R.layout.question_dropdown, item);
            } else if (item instanceof DatePickerQuestionModel) {
                itemBinding = inflateBinding(inflater, mGroup, R.layout.question_date_picker, item);
            } else if (item instanceof QuestionModel) {
                itemBinding = inflateBinding(inflater, mGroup, mLayoutId, item);
            }
            if (itemBinding != null)
                mGroup.addView(itemBinding.getRoot());
        }
    }

    public static ViewDataBinding inflateItemBinding(LayoutInflater inflater, ViewGroup group, int layoutId, Object item) {
        return inflateBinding(inflater, group, layoutId, item);
    }

    public static ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup group, int layoutId, Object item) {
        // Not attached to the group, so the caller chooses the position with addView.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, group, false);
        // setVariable returns false when the layout has no data variable; the warning is only
        // logged and the binding is still returned.
        if (!binding.setVariable(BR.data, item)) {
            Timber.w("There is no variable 'data' in layout %s", group.getResources().getResourceEntryName(layoutId));
        }
        return binding;
    }

    public final void clearErrorMessages() {
        for (int i = 0; i < mQuestionCardModels.size(); i++) {
            // Empties each question's failure text, then the card-wide message.
            mQuestionCardModels.get(i).setFailureText("");
        }
        setErrorMessage("");
    }

    public boolean validateAnswers(Context context) {
        boolean isValid = true;
        // Stops at the first blank answer, and an empty list passes. Example: answers "a", "" and
        // "c" fail at index 1, and the message comes from R.string.required_all.
        for (int i = 0; i < mQuestionCardModels.size(); i++) {
            if (StringUtils.isBlank(mQuestionCardModels.get(i).getAnswerText())) {
                isValid = false;
                break;
            }
        }
        if (!isValid) {
            setErrorMessage(context.getString(R.string.required_all));
        }

        return isValid;
    }
    public boolean isSubmitting() {
        return submitting;
    }

    public static void applyErrorIcon(TextView tv, BaseCardModel dataModel){
        Drawable d = ContextCompat.getDrawable(tv.getContext(), R.drawable.alert_circle);
        int color = ContextCompat.getColor(tv.getContext(),R.color.post_submission_failure);
        UIUtil.tintDrawable(d,color);

        // getDimension returns pixels as a float, and the cast truncates it to an int.
        int drawablePadding = (int) tv.getContext().getResources().getDimension(R.dimen.half_padding);

        tv.setCompoundDrawablesWithIntrinsicBounds(d,null,null,null);
        tv.setCompoundDrawablePadding(drawablePadding);
    }
    public void onSubmit(View caller) {
        Context context = caller.getContext();
        // When offline, posts a NoNetworkEvent and returns before validation, leaving all state
        // unchanged.
        if (!Util.isNetworkAvailable(context)) {
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }
        // Old errors are cleared before validating, so only the current attempt's message shows.
        clearErrorMessages();
        if (validateAnswers(context)) {
            UIUtil.hideKeyboardFromView(caller);
        } else {
            return;
        }

        // Set before the job is queued; in this class, only applyServerErrors sets it back to
        // false.
        setSubmitting(true);
        List<Response> responses = new ArrayList<>();
        // One Response per question, in list order, carrying the question id, answer text and
        // type.
        for (int i = 0; i < mQuestionCardModels.size(); i++) {
            QuestionModel question = mQuestionCardModels.get(i);
            Response response = new Response();
            response.setQuestionId(question.getQuestionId());
            response.setAnswerText(question.getAnswerText());
            response.setQuestionTye(question.getQuestionType());
            responses.add(response);
        }
        mOnboardingResponses.setResponses(responses);

              // Queued in the background with the session id, this card's fixed feed id "-8", the
              // JSON of mOnboardingResponses and the label "submit_onboarding". This method
              // returns without waiting for the result.
              mApiJobManagerHandler.getJobManager().addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                      getFeedId(),
                      JsonUtil.toJson(mOnboardingResponses),
                      "submit_onboarding"));


        // Tracked only for valid submissions, after the job has been queued.
        OnboardingAnalytics.trackOnboardingEvent("ADV:ContentCard:Onboard:tap",getCardLocation());

    }
    @Override
    public String getFeedId() {
        return "-8";
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        // Raises the property change with a fixed numeric id rather than a BR constant.
        notifyPropertyChanged(41);
    }

    public void applyServerErrors(Map<String, String> errors, String defaultMessage) {
        // Ends the submitting state first so the card can be used again.
        setSubmitting(false);
        if (errors != null) {
            // Shows only the first question, in list order, whose id is a key in the errors map.
            // Example: with questions q1, q2 and q5 and errors for q2 and q5, the message for q2
            // is shown. An empty map, or one with no matching key, leaves the message unchanged.
            for (int i = 0; i < mQuestionCardModels.size(); i++) {
                QuestionModel questionCardModel = mQuestionCardModels.get(i);
                if (errors.containsKey(questionCardModel.getQuestionId())) {
                    setErrorMessage(errors.get(questionCardModel.getQuestionId()));
                    break;
                }
            }
        } else {
            // A null map shows defaultMessage instead.
            setErrorMessage(defaultMessage);
        }
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
        // Also uses a fixed numeric property id.
        notifyPropertyChanged(156);
    }
}
