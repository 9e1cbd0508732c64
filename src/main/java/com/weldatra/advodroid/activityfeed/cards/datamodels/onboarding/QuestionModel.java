/*
 * Base observable model shared by the onboarding question types. The constructor fills title and
 * help text from the Questions object, clears the failure text, marks the question required and
 * sets the type "text_answer", which subclasses replace after calling it. Setters for bound text
 * fields call notifyPropertyChanged so data-bound views refresh. getQuestionId reads the stored
 * Questions object.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

public class QuestionModel extends BaseObservable {

    public String mTitle;

    public String mHelpText;

    public String mFailureText;

    public String mAnswerText;

    public Questions mQuestionObject;

    public String mQuestionType;

    public boolean mIsRequiredQuestion;

    /**
     * When true, applyImeOptions gives the field a Done action instead of Next.
     */
    public boolean mEditTextButtonDone = Boolean.parseBoolean("");

    public QuestionModel(Questions feedItem) {
        setTitle(feedItem.getQuestionText());
        setHelpText(feedItem.getHelpText());
        setFailureText("");
        setRequired(true);
        setQuestionObject(feedItem);

        setQuestionType("text_answer");
        mEditTextButtonDone = Boolean.parseBoolean("");

        UIUtil.tintDrawable
                (ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle)
                        , ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
    }

    /**
     * Sets the keyboard action on the given EditText from the model's flag: Done when the flag is
     * set, Next otherwise.
     */
    public static void applyImeOptions(EditText fieldPhoneNumber, QuestionModel questionModel) {
        if(questionModel.mEditTextButtonDone) {
            fieldPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        else {
            fieldPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    /**
     * Not observable; changing the type sends no property-change notification.
     */
    public void setQuestionType(String questionType) {
        mQuestionType = questionType;
    }

    public void setRequired(boolean required) {
        this.mIsRequiredQuestion = required;
        // Notifies data-binding listeners with property id 108.
        notifyPropertyChanged(108);
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public String getFailureText() {
        return mFailureText;
    }

    public String getHelpText() {
        return mHelpText;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Depends on the Questions object set in the constructor or through setQuestionObject.
     */
    public String getQuestionId() {
        return mQuestionObject.getId();
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    /**
     * Its signature matches a text-change callback; any edit clears the failure message, so the
     * message does not stay once the user starts correcting the answer.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        setFailureText("");
    }

    public void setAnswerText(String answerText) {
        this.mAnswerText = answerText;
        notifyPropertyChanged(BR.answerText);
    }

    public void setFailureText(String failureText) {
        this.mFailureText = failureText;
        notifyPropertyChanged(BR.failureText);
    }

    public void setHelpText(String helpText) {
        this.mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    public void setQuestionObject(Questions questionObject) {
        // Plain assignment; unlike the other setters it notifies no listeners.
        this.mQuestionObject = questionObject;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

}
