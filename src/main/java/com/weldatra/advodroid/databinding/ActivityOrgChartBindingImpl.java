/*
 * Wraps an inflated org chart layout. mapBindings fills a four-slot array with the root constraint
 * layout, the included toolbar binding and two id-only views, and the constructor hands these to
 * the base fields. With no variables, a rebind just clears the flags and runs the toolbar's
 * pending bindings. Toolbar changes arrive as local field 0.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.cjgc.android.googleplay.R;

public class ActivityOrgChartBindingImpl extends ActivityOrgChartBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The toolbar is included inside slot 0, the root, and its binding is put in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_state, 2);
        // Views that have ids but no expressions take slots 2 and 3.
        sViewsWithIds.put(R.id.ogr_chart_list, 3);
    }
    public final ConstraintLayout mboundView0;

    public ActivityOrgChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityOrgChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar at index 0.
        super(bindingComponent, root, 1
            , (SCMultiStateView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding, after the root's tag is
        // cleared.
        setContainedBinding(this.orgChartToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the fixed part of the layout. There is nothing to set for it, but it
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        orgChartToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orgChartToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrgChartToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrgChartToolbar(ToolbarBinding OrgChartToolbar, int fieldId) {
        // A fieldId of 0 means any toolbar property changed. It raises 0x1, which only keeps
        // hasPendingBindings true until the next pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(orgChartToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orgChartToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
