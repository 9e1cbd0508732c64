/*
 * Declares the view fields and model reference for an onboarding question card binding;
 * OnboardingQuestionCardVieModelImpl fills them in its constructor and drives them from an
 * OnboardingQuestionsCardDataModel. The views are fixed once built, while mData changes through
 * the subclass's setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class OnboardingQuestionCardVieModel extends ViewDataBinding {

    public OnboardingQuestionsCardDataModel mData;

    public final AutoDecodeTextView errorMessage;
    public final LinearLayout imageLayout;
    public final AutoDecodeButton joinNow;
    public final ProgressBar loading;
    public final AutoDecodeTextView onboardingQuestionDesc;
    public final AutoDecodeTextView onboardingQuestionTitle;
    public final CardView questionContainer;
    public final LinearLayout questionLayout;
    public final ImageView verificationImage;

    /**
     * view0 is the binding component and varId the count of observable local fields, both passed
     * straight to ViewDataBinding; the remaining arguments are stored as given, in parameter
     * order.
     */
    public OnboardingQuestionCardVieModel(Object view0, View view, int varId, AutoDecodeTextView errorMessage,
            LinearLayout imageLayout, AutoDecodeButton joinNow, ProgressBar loading,
            AutoDecodeTextView onboardingQuestionDesc, AutoDecodeTextView onboardingQuestionTitle,
            CardView questionContainer, LinearLayout questionLayout, ImageView verificationImage
    ) {
        super(view0, view, varId);
        this.errorMessage = errorMessage;
        this.imageLayout = imageLayout;
        this.joinNow = joinNow;
        this.loading = loading;
        this.onboardingQuestionDesc = onboardingQuestionDesc;
        this.onboardingQuestionTitle = onboardingQuestionTitle;
        this.questionContainer = questionContainer;
        this.questionLayout = questionLayout;
        this.verificationImage = verificationImage;
    }

}
