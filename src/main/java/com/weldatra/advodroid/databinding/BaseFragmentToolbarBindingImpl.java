/*
 * Holds the views of the toolbar layout: an app bar containing a toolbar, a title and a logo, with
 * no data bound to them. It observes nothing and stores no variables, so a binding pass only
 * clears the dirty flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class BaseFragmentToolbarBindingImpl extends BaseFragmentToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the app bar at the root.
        sViewsWithIds.put(R.id.toolbar_base, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.program_logo, 3);
    }

    public long dirtyFlags = -1;

    public BaseFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is registered to report here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }

    public BaseFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x1, so one pass runs.
        invalidateAll();
    }
}
