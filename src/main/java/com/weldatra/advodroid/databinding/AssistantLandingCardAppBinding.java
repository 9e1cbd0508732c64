/*
 * Declares the landing-card app item binding: three views plus the action handler and item model
 * that an implementation binds to them.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;

public abstract class AssistantLandingCardAppBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public AssistantUserActionsHandler mActionHandler;
    public BaseAssistantLandingCardItemModel mData;
    /**
     * The implementation passes the views it takes from its bindings array and its count of
     * observed fields, which the superclass receives as _localFieldCount.
     */
    public AssistantLandingCardAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView description, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
