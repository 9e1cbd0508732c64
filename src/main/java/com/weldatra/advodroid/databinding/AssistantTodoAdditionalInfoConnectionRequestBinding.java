/*
 * Binding base for the additional-info block of a connection request item: an attributes text view
 * and an icon, with a full-card item model applied through the abstract setData. Unlike the item
 * bindings, it has no action handler variable.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem;

public abstract class AssistantTodoAdditionalInfoConnectionRequestBinding extends ViewDataBinding {
    public final TextView attributes;

    public final ImageView icon;

    public BaseFullCardModelItem mData;

    public AssistantTodoAdditionalInfoConnectionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attributes
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributes = attributes;
        this.icon = icon;
    }

    public abstract void setData(BaseFullCardModelItem data);
}
