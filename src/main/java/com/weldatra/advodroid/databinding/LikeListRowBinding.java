/*
 * Declares the binding type for a like-list row. It carries one ReactionLikeCardDataModel
 * variable, mData, which a concrete subclass assigns through setMData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;

public abstract class LikeListRowBinding extends ViewDataBinding {
    public ReactionLikeCardDataModel mData;

    public LikeListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMData(ReactionLikeCardDataModel mData);
}
