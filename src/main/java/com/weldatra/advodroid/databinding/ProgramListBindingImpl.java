/*
 * Keeps the title and choose-program views of the program list in step with a
 * ProgramListDataModel. setData registers the model and sets bit 0x1. onChangeData adds 0x1 for
 * field 0 or 0x2 for field 182, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock. It then applies the title color to chooseProgram and the title text to
 * title, each under its own mask.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ProgramListBindingImpl extends ProgramListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id get fixed slots 3 to 5 in the six-slot array. Slots 0 to 2
        // hold the tagged root, title and chooseProgram.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.program_list, 5);
    }

    public ProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the three tagged slots; loading, scrollview and programList are
        // reached by id.
        this.chooseProgram.setTag(null);
        this.programListLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel Data) {
        updateRegistration(0, Data);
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
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Field 182 sets its own bit 0x2. That bit lies in the 0x7 title mask but not in the
            // 0x5 color mask, so such a change rewrites only the title text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String dataTitle = null;
        com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel data = mData;

        // Example: a lone field 182 change gives dirtyFlags 0x2. Since 0x2 & 0x7 is nonzero,
        // getTitle is read and set. Since 0x2 & 0x5 is zero, bindTitleColor is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // bindTitleColor receives the whole model, which may be null. It runs only on a data swap,
        // a field 0 change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel.bindTitleColor(this.chooseProgram, data);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
