/*
 * Binding base for one row of a two-column table: left and right text views in a ConstraintLayout
 * with a centre guideline, and a row model applied through the abstract setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow;

public abstract class AssistantDataTableViewModel extends ViewDataBinding {
    public final Guideline centerGuideLine;

    public final ConstraintLayout container;

    public final TextView tableTextLeft;

    public final TextView tableTextRight;

    public AssistantDataTableRow mData;

    /**
     * The views arrive in the order guideline, container, left text, right text; the two TextViews
     * share a type, so swapping them would compile unnoticed.
     */
    public AssistantDataTableViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline centerGuideLine
        , ConstraintLayout container
        , TextView tableTextLeft
        , TextView tableTextRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideLine = centerGuideLine;
        this.container = container;
        this.tableTextLeft = tableTextLeft;
        this.tableTextRight = tableTextRight;
    }

    public abstract void setData(AssistantDataTableRow data);
}
