/*
 * Declares the views and variables of a notification card in the assistant landing list: the
 * attribution and title text, the icon and a bottom barrier. It also holds the action handler and
 * the NotificationCardItemModel that AssistantLandingItemNotificationBindingImpl stores and binds.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;

public abstract class AssistantLandingItemNotificationBinding extends ViewDataBinding {
    public final TextView attribution;

    public final Barrier bottomBarrier;

    public final ImageView icon;

    public final TextView title;

    public AssistantUserActionsHandler mActionHandler;

    public NotificationCardItemModel mData;

    public AssistantLandingItemNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView attribution, Barrier bottomBarrier, ImageView icon,
        TextView title) {
        // The local field count tells the base binding how many observable objects the subclass
        // may register; the Impl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.bottomBarrier = bottomBarrier;
        this.icon = icon;
        this.title = title;
    }
}
