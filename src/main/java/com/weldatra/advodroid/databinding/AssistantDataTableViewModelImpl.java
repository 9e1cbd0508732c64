/*
 * Binds one table row's left and right text to two text views. The row itself is an observable
 * registered in local slot 0: a whole-row change marks both texts dirty, while property ids 180
 * and 181 mark only the left or only the right text. executeBindings takes and clears the dirty
 * bits under the lock, reads both texts straight from the row's fields and sets each text view
 * only if its mask is hit.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantDataTableViewModelImpl extends AssistantDataTableViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id, at index 3; indexes 0 to 2 are the root and the
        // two text views tagged in the constructor.
        sViewsWithIds.put(R.id.centerGuideLine, 3);
    }

    public AssistantDataTableViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantDataTableViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.tableTextLeft.setTag(null);
        this.tableTextRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both text masks 0xb and 0xd, so the first pass sets both texts.
                mDirtyFlags = 0x8L;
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
                setData((com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow Data) {
        // Registration comes before the field store, so slot 0 moves its listener from the
        // previous row to the new one, or drops it when Data is null.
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
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a notification with field id 181 sets 0x4, which passes mask 0xd but not 0xb, so
     * only tableTextRight is rewritten. Unknown ids return false.
     */
    public final boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String dataTextRight = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow data = mData;
        java.lang.String dataTextLeft = null;

        // Both texts are read whenever any bit is set; with a null row both stay null, and
        // whichever view is updated gets null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.textRight
                    dataTextRight = data.mTextRight;
                    // read data.textLeft
                    dataTextLeft = data.mTextLeft;
                }
        }
        // Mask 0xb covers a whole-row change, a left text change or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTextLeft, dataTextLeft);
        }
        // Mask 0xd covers a whole-row change, a right text change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTextRight, dataTextRight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.textLeft
        flag 2 (0x4L): data.textRight
        flag 3 (0x8L): null
    flag mapping end*/
}
