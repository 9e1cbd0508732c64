/*
 * Holds the two views of the empty-notifications layout, an image and a text view, which the
 * subclass passes in from its mapped view array along with the local field count for
 * ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantLandingEmptyNotificationsBinding extends ViewDataBinding {

    public final AppCompatImageView inboxEmptyStateIcon;
    public final TextView inboxEmptyStateText;

    public AssistantLandingEmptyNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView inboxEmptyStateIcon
        , TextView inboxEmptyStateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxEmptyStateIcon = inboxEmptyStateIcon;
        this.inboxEmptyStateText = inboxEmptyStateText;
    }

}
