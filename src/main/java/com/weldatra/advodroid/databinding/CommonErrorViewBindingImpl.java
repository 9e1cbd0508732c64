/*
 * Concrete binding for the error layout. The static id table lets mapBindings find the image and
 * title in the inflated tree, and the second constructor casts the resulting array into the base
 * fields. The layout observes nothing, so binding only tracks a pending flag: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class CommonErrorViewBindingImpl extends CommonErrorViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // dirty bits; -1 marks everything as needing a rebind
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.error_image, 1);
        viewsWithIds.put(R.id.error_title, 2);
    }

    public CommonErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the image and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public CommonErrorViewBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindExecOutputs) {
        super(bindingComponent, _root, 0, (ImageView) bindExecOutputs[1], (TextView) bindExecOutputs[2]);
        this.rootLayout = (LinearLayout) bindExecOutputs[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until executeBindings runs, because the field starts
        // at -1 and invalidateAll sets 1.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // The layout has no bound expressions, so only the dirty bits are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
