/*
 * Backs a question card answered by picking from a fixed list of options, where the chosen index
 * selects the answer text. Submission and dismissal come from BaseQuestionCardModel.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

public class QuestionDropDownCardModel extends BaseQuestionCardModel {
    public String[] mOptions;
    public FocusChangeListenerDataBinding mFocusChangeListener;

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Choosing an option clears any earlier 'required' error, so the card stops showing it as
        // soon as the user picks.
        this.mSelectedIndex = selectedIndex;
        setSubmissionError(false);
        setFailureText("");
        notifyPropertyChanged(BR.position);
    }

    /**
     * Defaults to 0, the first option, which hasValidAnswer treats as no answer.
     */
    public int mSelectedIndex;

    public QuestionDropDownCardModel() {

        // Tints the alert icon with the submission failure color
        UIUtil.tintDrawable(ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle),
                ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
        // When the dropdown gains focus the soft keyboard is hidden, since picking an option needs
        // no typing.
        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    UIUtil.hideKeyboardFromView(view);
                }
            }
        };

    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        this.mOptions = options;
        notifyPropertyChanged(BR.options);
    }

    @Override
    public String getAnswer() {
        // mOptions must be set and mSelectedIndex within its bounds, or this throws.
        return mOptions[mSelectedIndex];
    }

    @Override
    public boolean hasValidAnswer() {
        // Index 0 counts as unanswered: a required question at index 0 fails, the same question at
        // index 2 passes, and an optional question always passes.
        return !isRequiredQuestion() || getSelectedIndex() != 0;
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }

}
