/*
 * Binding base for a services chip item on the assistant landing screen, with no view fields or
 * variables beyond what ViewDataBinding itself holds.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantLandingServicesChipBinding extends ViewDataBinding {
    public ItemAssistantLandingServicesChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
