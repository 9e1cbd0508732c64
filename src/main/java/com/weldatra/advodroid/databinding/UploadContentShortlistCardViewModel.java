/*
 * Declares the outer upload short-list card binding. It holds the root LinearLayout, the nested
 * short-list card binding taken from an included layout, and the card model that the
 * implementation forwards to that nested binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public abstract class UploadContentShortlistCardViewModel extends ViewDataBinding {

    public final LinearLayout root;

    /**
     * Last model given to setData, which executeBindings passes down to shortListCardItem.
     */
    public UploadContentShortListCardModel mData;
    public final UploadContentShortListBinding shortListCardItem;

    public UploadContentShortlistCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root, UploadContentShortListBinding shortListCardItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.shortListCardItem = shortListCardItem;

    }
}
