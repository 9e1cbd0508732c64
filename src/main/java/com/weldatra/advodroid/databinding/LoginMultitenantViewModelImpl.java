/*
 * Ties the multi-tenant login layout to its binding by collecting three views from the inflated
 * root. The layout binds no data, so a binding pass does nothing but clear the dirty flags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.cjgc.android.googleplay.R;

public class LoginMultitenantViewModelImpl extends LoginMultitenantViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by resource id, in slots 1 and 2. Slot 0 is the tagged root,
        // whose tag the constructor clears.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.root_container, 2);
    }

    public LoginMultitenantViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoginMultitenantViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange has nothing to
        // route and returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (SCMultiStateView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.body.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only records that a pass is pending. executeBindings clears
                // it without touching any view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor body runs after this initializer, so its invalidateAll replaces this value
     * with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
