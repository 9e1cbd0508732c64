/*
 * Declares the views of the shared empty-state layout, which are a button, an error image, a title
 * and a promo text, along with the EmptyListDataModel variable that fills them. setData is left to
 * the subclass, and getData returns the last model stored in mData. The inflate methods create the
 * layout without attaching it to a parent.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView errorImage;
    public final TextView errorTitle;
    public final TextView promo;
    // variables
    public EmptyListDataModel mData;

    public CommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView errorImage
        , TextView errorTitle
        , TextView promo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.promo = promo;
    }

    public abstract void setData(EmptyListDataModel Data);
    public EmptyListDataModel getData() {
        return mData;
    }

    public static CommonEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonEmptyViewBinding inflate(LayoutInflater inflater, Object component) {
        return (CommonEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_multi_state_empty_view, null, false, component);
    }

}
