/*
 * Base binding for a last-search item. It holds the item's one AutoDecodeTextView as a final field
 * that is set once in the constructor, and the subclass supplies the view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class LastSearchItemViewModel extends ViewDataBinding {
    public final AutoDecodeTextView lastSearchButton;

    public LastSearchItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        AutoDecodeTextView lastSearchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastSearchButton = lastSearchButton;
    }
}
