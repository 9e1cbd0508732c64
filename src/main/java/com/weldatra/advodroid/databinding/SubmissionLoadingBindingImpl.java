/*
 * Binds the loading placeholder layout. Its only view update is clearing the icon placeholder's
 * background tint, and that runs only on a full refresh (bit 0x2), which the constructor triggers
 * through invalidateAll. setStatsdata stores the model without registering it or marking anything
 * dirty, and executeBindings does not read it, so the stats variable never changes what the views
 * show. The flag handling follows the same pattern as the other bindings: snapshot and clear under
 * a lock, then act on matching bits.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class SubmissionLoadingBindingImpl extends SubmissionLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids for indexes 2 through 8; indexes 0 (shimmer root) and 1 (icon) are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    static {
        sViewIdIndexes.put(R.id.constraint_left, 2);
        sViewIdIndexes.put(R.id.constraint_right, 3);
        sViewIdIndexes.put(R.id.view1_inner, 4);
        sViewIdIndexes.put(R.id.view2_inner, 5);
        sViewIdIndexes.put(R.id.view1, 6);
        sViewIdIndexes.put(R.id.view2, 7);
        sViewIdIndexes.put(R.id.view3, 8);
    }

    /**
     * Bit 0x1 is a stats change notice and 0x2 a full refresh; the constructor's invalidateAll
     * leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public SubmissionLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine array slots: two tagged views plus the seven entries of the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewIdIndexes));
    }

    public SubmissionLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, which onFieldChange maps to the stats model.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.weldatra.advodroid.customviews.ShimmerFrameLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[6]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[5]
                , (View) bindings[8]
                );
        this.shimmerLayout.setTag(null);
        this.submissinStatsIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass, which performs the tint clear.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 leaves only the full-refresh bit, which is the one bit executeBindings
            // acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        // Only a whole-object notice sets bit 0x1, and no step in executeBindings checks that bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (168 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Nothing is registered and no rebind is requested, so views are untouched until some
        // other call schedules a pass.
        this.mStatsdata = Statsdata;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, as in the other bindings, so concurrent notices are
            // not lost.
            mDirtyFlags = 0;
        }
        // Only a full refresh triggers the tint reset; a stats notice (0x1) gives 1 & 2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

                com.weldatra.advodroid.ui.UiBinderAdapters.tintBackground(this.submissinStatsIcon, null);
        }
    }
}
