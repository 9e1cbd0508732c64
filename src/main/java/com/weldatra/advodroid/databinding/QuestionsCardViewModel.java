/*
 * Declares a binding for a question card with a title, an error message and an email layout,
 * carrying one QuestionModel variable that a subclass assigns in setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;

public abstract class QuestionsCardViewModel extends ViewDataBinding {
    public final LinearLayout emailLayout;

    public final TextView errorMessage;

    public final TextView questionTitle;

    public QuestionModel mData;

    /**
     * Views arrive resolved and are stored once in final fields, so only mData can change later.
     */
    public QuestionsCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emailLayout
        , TextView errorMessage
        , TextView questionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
    }

    public abstract void setData(QuestionModel data);
}
