/*
 * Holds the view references of one selectable row: a ConstraintLayout container, a radio button, a
 * result TextView, an image view for the chosen result and a Guideline, along with ButtonItemModel
 * and AssistantUserActionsHandler variables. The constructor stores the views once; the two
 * variables stay null until assigned.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantPollButtonBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView pollResultSelected;
    public final TextView pollResultText;
    public final AppCompatRadioButton radiobutton;
    public final Guideline resultGuideline;
    public ButtonItemModel mData;
    public AssistantUserActionsHandler mActionHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its listener table from it;
     * the five views are stored as given.
     */
    public AssistantPollButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatImageView pollResultSelected,
            TextView pollResultText, AppCompatRadioButton radiobutton, Guideline resultGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pollResultSelected = pollResultSelected;
        this.pollResultText = pollResultText;
        this.radiobutton = radiobutton;
        this.resultGuideline = resultGuideline;
    }
}
