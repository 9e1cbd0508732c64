/*
 * Binding base for one resource item row: attributes and title text views and an icon, fixed by
 * the constructor, plus a resources card item model and an action handler set through abstract
 * setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;

public abstract class AssistantResourceItemViewBinding extends ViewDataBinding {
    public final TextView attributes;

    public final ImageView icon;

    public final TextView title;

    public ResourcesCardItemModel mData;

    public AssistantUserActionsHandler mActionHandler;

    /**
     * The TextViews attributes and title are separated by the icon; passing them swapped would
     * compile and bind each text to the other view.
     */
    public AssistantResourceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attributes
        , ImageView icon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributes = attributes;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setData(ResourcesCardItemModel data);

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);
}
