/*
 * Binds a layout that includes the toolbar layout inside a linear layout, next to a frame
 * container. The toolbar keeps its own binding. This class links it as a child, forwards
 * invalidateAll and pending checks to it, and runs its pending bindings at the end of each pass.
 * It has no variables of its own.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class BaseViewModelImpl extends BaseViewModel  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1 (rootLayout) and its binding fills slot 2.
        // The four slots are body, rootLayout, toolbar and rootContainer.
        sIncludes.setIncludes(1, new String[]{"toolbar"},
            new int[]{2},
            new int[]{com.weldatra.cjgc.android.googleplay.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 3);
    }
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public BaseViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so flushing this binding also flushes the
        // toolbar.
        if (basetoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding; a whole-value change with field id 0 sets bit
                // 0x1.
                return onChangeBasetoolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasetoolbar(ToolbarBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches both bindings.
        basetoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(basetoolbar);
    }

    public BaseViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot used for the toolbar binding.
        super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        );
        setContainedBinding(this.basetoolbar);
        this.body.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
