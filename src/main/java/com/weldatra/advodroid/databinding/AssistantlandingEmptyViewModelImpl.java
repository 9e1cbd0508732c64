/*
 * A binding for an empty landing screen that has no variables and no observed fields, so
 * executeBindings only clears the dirty flags.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantlandingEmptyViewModelImpl extends AssistantlandingEmptyViewModel {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AssistantlandingEmptyViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot, and its view is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AssistantlandingEmptyViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are passed up, since nothing is registered.
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[0]
            );
        this.emptylandingOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
                // Returns true for every id without storing anything, so callers see every
                // variable as accepted.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared so that hasPendingBindings turns false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
