/*
 * Shows one Stats item in a row. executeBindings reads the type, numeric value and image URL from
 * the held item and passes them to the icon loader and the two text views. setData stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Either bit leads to
 * the same full update, because nothing is observed.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.stats.StatsCardModel;
import com.weldatra.advodroid.activityfeed.stats.model.Stats;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public class StatsItemViewModelImpl extends StatsItemViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All four sit in the bindings array in order, with the root
        // first.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;

    public StatsItemViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StatsItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the Stats object is not observed and edits inside it appear only
        // after setData is called again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AutoDecodeTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statsIcon.setTag(null);
        this.statsType.setTag(null);
        this.statsValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((Stats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(Stats Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetStatValue = 0;
        String dataGetType = null;
        String valueOfDataGetStatValue = null;
        String dataGetImageUrl = null;
        Stats data = mData;


        // With a null item the row still binds: the type and URL become null and the value shows
        // "0", since the int defaults to 0 before String.valueOf. A stat value of 42 shows "42".
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.type
                    dataGetType = data.getType();
                    // read data.statValue
                    dataGetStatValue = data.getStatValue();
                    // read data.imageUrl
                    dataGetImageUrl = data.getImageUrl();
                }


                // read String.valueOf(data.statValue)
                valueOfDataGetStatValue = String.valueOf(dataGetStatValue);
        }
        // Repeats the same 0x3 mask, so every pass that reads the item also pushes all three
        // values, including nulls, to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            StatsCardModel.bindImage(this.statsIcon, dataGetImageUrl);
            TextViewBindingAdapter.setText(this.statsType, dataGetType);
            TextViewBindingAdapter.setText(this.statsValue, valueOfDataGetStatValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
