/*
 * Base type for the poll response binding, holding the container view and the bound
 * PollResultItemModel that its subclass fills and observes.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.PollResultItemModel;

public abstract class AssistantPollResponseBinding extends ViewDataBinding {
  public final LinearLayout container;

    /**
     * Assigned through setData in the subclass, which also registers an observer on it.
     */
    public PollResultItemModel mData;

    public AssistantPollResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
