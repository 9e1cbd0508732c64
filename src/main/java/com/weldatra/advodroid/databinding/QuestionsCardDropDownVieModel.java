/*
 * Declares a binding for a drop-down question card: a title, a date display, an error message, an
 * email layout and an AppCompatSpinner for the answer, with one DropDownQuestionModel variable set
 * through setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;

public abstract class QuestionsCardDropDownVieModel extends ViewDataBinding {
    public final TextView dateDisplay;

    public final LinearLayout emailLayout;

    public final TextView errorMessage;

    public final TextView questionTitle;

    public final AppCompatSpinner ratingCardUserRating1;

    /**
     * The only variable of this binding; it starts null and is not final, unlike the views above.
     */
    public DropDownQuestionModel mData;

    /**
     * Each view argument is stored unchanged in its matching final field.
     */
    public QuestionsCardDropDownVieModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateDisplay
        , LinearLayout emailLayout
        , TextView errorMessage
        , TextView questionTitle
        , AppCompatSpinner ratingCardUserRating1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDisplay = dateDisplay;
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    public abstract void setData(DropDownQuestionModel data);
}
