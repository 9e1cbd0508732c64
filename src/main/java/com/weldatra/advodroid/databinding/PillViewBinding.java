/*
 * Declares typed references to the views of the pill layout and holds the current pill model. It
 * also provides static inflation helpers whose result is a concrete subclass, which applies the
 * model to these views.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.login.authentication.datamodels.PillDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class PillViewBinding extends ViewDataBinding {
    public final AutoDecodeButton button;
    public final LinearLayout layoutpill;
    public final View separator;

    /**
     * Written by the subclass setData and returned unchanged by getData.
     */
    public PillDataModel mData;

    public PillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoDecodeButton button, LinearLayout layoutpill, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutpill = layoutpill;
        this.separator = separator;
    }

    public abstract void setData(PillDataModel Data);

    public PillDataModel getData() {
        return mData;
    }

    public static PillViewBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PillViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_pill_layout, null, false, bindingComponent);
    }
}
