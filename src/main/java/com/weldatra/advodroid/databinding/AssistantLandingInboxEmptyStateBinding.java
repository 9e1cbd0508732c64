/*
 * Holds the two views of the inbox empty-state layout (an icon and a text) as final fields for its
 * concrete binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantLandingInboxEmptyStateBinding extends ViewDataBinding {

  public final AppCompatImageView inboxEmptyStateIcon;
  public final TextView inboxEmptyStateText;

  /**
   * Passes the observable-field count up to ViewDataBinding and stores the two views it is handed.
   */
  public AssistantLandingInboxEmptyStateBinding(Object bindingComponent,
      View root, int localFieldCount,
      AppCompatImageView inboxEmptyStateIcon, TextView inboxEmptyStateText) {
    super(bindingComponent, root, localFieldCount);
    this.inboxEmptyStateIcon = inboxEmptyStateIcon;
    this.inboxEmptyStateText = inboxEmptyStateText;
  }
}
