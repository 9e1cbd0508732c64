/*
 * Renders one line of a submission stats card into a single text view by passing the card data
 * model to SubmissionStatsDataModel.applyCountSpan along with the constant 24. setData registers
 * the model as local field 0 and sets bit 0x1, and so does a whole-object change the model
 * reports. invalidateAll sets 0x4, and executeBindings rebinds on either bit.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

public class StatsListAdditionalRowBindingImpl extends StatsListAdditionalRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;

    public StatsListAdditionalRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StatsListAdditionalRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            // The position is cast to Integer and unboxed. setPosition only stores it, marks
            // nothing dirty, and executeBindings never reads it.
            setPosition((Integer) variable);
        }
        else if (50 == variableId) {
            setData((SubmissionStatsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(SubmissionStatsCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(SubmissionStatsCardDataModel Data, int fieldId) {
        // Only field id 0 marks the row dirty. Any other property id returns false and leads to no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        SubmissionStatsCardDataModel data = mData;
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers both 0x1 and 0x4. The adapter is called even when the model is null.
            SubmissionStatsDataModel.applyCountSpan(this.view1, data, 24);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
