/*
 * Backs a question card answered with free text. It turns the typed text into the answer and
 * decides whether a required question has one.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class QuestionTextAnswerCardModel extends BaseQuestionCardModel {
    public String mAnswerText;

    public QuestionTextAnswerCardModel() {
        // Tints the alert icon with the submission failure color
        UIUtil.tintDrawable(ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle),
                ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        this.mAnswerText = answerText;
        notifyPropertyChanged(BR.answerText);
    }

    @Override
    public String getAnswer() {
        // Null, empty or whitespace-only text becomes an empty string, so the answer is never
        // null; for example, "  " is sent as "".
        return StringUtils.isNotBlank(mAnswerText) ? mAnswerText : "";
    }

    @Override
    public boolean hasValidAnswer() {
        // Because getAnswer already maps blank text to "", a required question passes only with
        // some non-whitespace text.
        return !isRequiredQuestion() || !StringUtils.isBlank(getAnswer());
    }

    /**
     * Matches the TextWatcher onTextChanged signature; any edit clears the error flag and failure
     * text left by a failed submit.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setSubmissionError(false);
        setFailureText("");
    }
}
