/*
 * Declares a binding for a drop-down question card with save and dismiss buttons, a body text, an
 * answer Spinner, an error message, a loading bar and a focus-receiving layout. Its single
 * variable is a QuestionDropDownCardModel, supplied through setModel, which a subclass implements.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;

public abstract class QuestionsDropDownVieModel extends ViewDataBinding {
    public final Button buttonDismiss;

    public final Button buttonSave;

    public final TextView errorMessage;

    public final LinearLayout focusReceiver;

    public final ProgressBar loading;

    public final TextView ratingCardBody1;

    public final Spinner ratingCardUserRating1;

    /**
     * Starts null; the views above are final, but this reference can be replaced.
     */
    public QuestionDropDownCardModel mData;

    /**
     * Each of the seven view arguments is stored unchanged in the matching final field.
     */
    public QuestionsDropDownVieModel(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDismiss
        , Button buttonSave
        , TextView errorMessage
        , LinearLayout focusReceiver
        , ProgressBar loading
        , TextView ratingCardBody1
        , Spinner ratingCardUserRating1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.focusReceiver = focusReceiver;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    public abstract void setModel(QuestionDropDownCardModel model);
}
