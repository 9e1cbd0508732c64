/*
 * Binding base for a command row with attribution text, icon and title views, fixed once by the
 * constructor after ViewDataBinding is initialised. The row's button model and action handler are
 * plain public fields, written through abstract setters that a concrete subclass supplies.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantCommandsItemLayoutBinding extends ViewDataBinding {
    public final TextView attribution;

    public final ImageView icon;

    public final TextView title;

    public AssistantUserActionsHandler mActionHandler;

    public ButtonItemModel mData;

    /**
     * Views must be passed in the order attribution, icon, title; swapping the two TextViews would
     * still compile but bind each text to the wrong widget.
     */
    public AssistantCommandsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attribution
        , ImageView icon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

    public abstract void setData(ButtonItemModel data);
}
