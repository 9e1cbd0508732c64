/*
 * Binding base for one app entry on the landing screen: a main data container with icon, title and
 * description, an expand icon, and a LinearLayout of details data. The services item model and the
 * action handler are public fields set through abstract setters. The six views are fixed by the
 * constructor once ViewDataBinding is initialised.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

public abstract class AssistantLandingItemAppsBinding extends ViewDataBinding {
    public final TextView description;

    public final LinearLayout detailsData;

    public final ImageView expandIcon;

    public final ImageView icon;

    public final ConstraintLayout mainDataContainer;

    public final TextView title;

    public ServicesCardItemModel mData;

    public AssistantUserActionsHandler mActionHandler;

    /**
     * Views arrive in alphabetical order of name; the two TextViews and the two ImageViews share
     * types, so mixing them up would still compile.
     */
    public AssistantLandingItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , LinearLayout detailsData
        , ImageView expandIcon
        , ImageView icon
        , ConstraintLayout mainDataContainer
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.detailsData = detailsData;
        this.expandIcon = expandIcon;
        this.icon = icon;
        this.mainDataContainer = mainDataContainer;
        this.title = title;
    }

    public abstract void setData(ServicesCardItemModel data);

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);
}
