/*
 * Holds the view references for a to-do card layout plus its two binding variables, the card model
 * and the action handler. Concrete subclasses supply the views and fill the variable fields when
 * the data or the handler changes. The views are final and set once in the constructor, while
 * mData and mActionHandler stay null until a setter assigns them.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.ui.common.DividerView;

public abstract class ItemAssistantTodoBinding extends ViewDataBinding {
    public final LinearLayout additionalInfoContainer;
    public final TextView attributes;
    public final Barrier bottomBarrier;
    public final View bottomDivider;
    public final ImageView btApprove;
    public final ImageView btReject;
    public final LinearLayout btRejectView;
    public final DividerView buttoDivider;
    public final LinearLayout dataContainer;
    public final ConstraintLayout details;
    public final ImageView icon;
    public final ImageView image;
    public final TextView title;
    /**
     * Stays null until the subclass setter runs; the subclass click code checks it for null before
     * each call.
     */
    public AssistantUserActionsHandler mActionHandler;
    public ToDoCardFullModel mData;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may register
     * listeners on.
     */
    public ItemAssistantTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout additionalInfoContainer, TextView attributes, Barrier bottomBarrier,
        View bottomDivider, ImageView btApprove, ImageView btReject, LinearLayout btRejectView,
        DividerView buttoDivider, LinearLayout dataContainer, ConstraintLayout details,
        ImageView icon, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoContainer = additionalInfoContainer;
        this.attributes = attributes;
        this.bottomBarrier = bottomBarrier;
        this.bottomDivider = bottomDivider;
        this.btApprove = btApprove;
        this.btReject = btReject;
        this.btRejectView = btRejectView;
        this.buttoDivider = buttoDivider;
        this.dataContainer = dataContainer;
        this.details = details;
        this.icon = icon;
        this.image = image;
        this.title = title;
    }
}
