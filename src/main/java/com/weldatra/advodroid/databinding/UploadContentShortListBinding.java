/*
 * Declares the view fields and the card-model variable of the upload short-list card binding.
 * UploadContentShortListBindingImpl extends it, fills these fields from its mapped view slots and
 * implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public abstract class UploadContentShortListBinding extends ViewDataBinding {

    public final LinearLayout dataList;

    public final LinearLayout imageLayout;

    public final SCMultiStateView multistate;
    public final ImageView titleIcon;


    /**
     * Holds the last model passed to setData, which executeBindings reads in the implementation.
     */
    public UploadContentShortListCardModel mData;

    public UploadContentShortListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataList, LinearLayout imageLayout, SCMultiStateView multistate, ImageView titleIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.titleIcon = titleIcon;

    }

    /**
     * Implemented to store the model, observe it for changes and schedule a rebind.
     */
    public abstract void setData(UploadContentShortListCardModel data);
}
