/*
 * Holds the single decoding text view of an empty landing screen, and binds no variables.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public abstract class AssistantlandingEmptyViewModel extends androidx.databinding.ViewDataBinding {
    /**
     * This view is also the layout root.
     */
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView emptylandingOption;

    public AssistantlandingEmptyViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView emptylandingOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptylandingOption = emptylandingOption;
    }
}
