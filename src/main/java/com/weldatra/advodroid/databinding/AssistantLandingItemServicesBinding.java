/*
 * Declares a services card's views and variables: title and description text, an icon, a second
 * image view and the container for service buttons. It also holds the action handler and the
 * ServicesCardItemModel that AssistantLandingItemServicesBindingImpl fills and binds.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

public abstract class AssistantLandingItemServicesBinding extends ViewDataBinding {
    public final TextView description;

    public final ImageView icon;

    /**
     * The Impl locates this view only by id and never binds anything to it.
     */
    public final ImageView iconSellall;

    public final LinearLayout servicesButtonsContainer;

    public final TextView title;

    public AssistantUserActionsHandler mActionHandler;

    public ServicesCardItemModel mData;

    public AssistantLandingItemServicesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, ImageView icon, ImageView iconSellall,
        LinearLayout servicesButtonsContainer, TextView title) {
        // The local field count sets how many observable objects the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.iconSellall = iconSellall;
        this.servicesButtonsContainer = servicesButtonsContainer;
        this.title = title;
    }
}
