/*
 * Declares the binding base for a share-list layout, holding its RecyclerView and heading TextView
 * as final fields that a concrete subclass supplies through this constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareListBinding extends ViewDataBinding {
    public final RecyclerView shareList;
    public final TextView textShare;

    public ShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView shareList
        , TextView textShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareList = shareList;
        this.textShare = textShare;
    }
}
