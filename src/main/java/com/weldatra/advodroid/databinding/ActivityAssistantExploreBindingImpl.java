/*
 * Builds the explore screen binding from an inflated layout. A static table tells mapBindings
 * where the included toolbar and the id-only frame sit in a four-slot array, and the constructor
 * passes those slots to the base fields. No variables are bound, so each rebind only clears the
 * dirty flags and runs the toolbar's pending bindings. Toolbar changes are observed as local field
 * 0.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ActivityAssistantExploreBindingImpl extends ActivityAssistantExploreBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The toolbar layout is included inside slot 1, the linear layout, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The frame has an id but no expressions, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.root_container, 3);
    }
    public final LinearLayout mboundView1;

    public ActivityAssistantExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAssistantExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar at index 0, and slot 0 is the root coordinator
        // layout exposed as body.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[3]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through it.
        setContainedBinding(this.basetoolbar);
        this.body.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the flag 0x2 that a full refresh
                // needs.
                mDirtyFlags = 0x2L;
        }
        basetoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basetoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns true while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasetoolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasetoolbar(ToolbarBinding Basetoolbar, int fieldId) {
        // A fieldId of 0 means any toolbar property changed, and it raises 0x1.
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
        ViewDataBinding.executeBindingsOn(basetoolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basetoolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
