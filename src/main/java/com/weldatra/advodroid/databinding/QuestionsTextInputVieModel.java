/*
 * Holds the views and variables for the text-input question card binding: the dismiss and save
 * buttons, error text, progress bar and title view, plus the bound model and a button handler. A
 * subclass supplies the view instances through the constructor and adds the binding logic.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionsTextInputVieModel extends ViewDataBinding {
    public final android.widget.Button buttonDismiss;
    public final android.widget.Button buttonSave;
    public final android.widget.TextView errorMessage;
    public final android.widget.ProgressBar loading;
    public final android.widget.TextView ratingCardBody1;
    // 50
    public com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel mData;
    // 26
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;

    /**
     * Each view is assigned once and kept final; localFieldCount tells the base binding how many
     * observable slots to reserve.
     */
    public QuestionsTextInputVieModel(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonDismiss
        , android.widget.Button buttonSave
        , android.widget.TextView errorMessage
        , android.widget.ProgressBar loading
        , android.widget.TextView ratingCardBody1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
    }
}
