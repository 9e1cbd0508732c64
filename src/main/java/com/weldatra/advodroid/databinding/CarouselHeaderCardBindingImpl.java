/*
 * Binds a carousel header layout that has no variables or expressions. It keeps only the root
 * view, and its binding pass only clears the dirty flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarouselHeaderCardBindingImpl extends CarouselHeaderCardBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }

    @NonNull

    public final View mboundView0;

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public CarouselHeaderCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // A single slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    public CarouselHeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No observed slots and no bound child views.
        super(bindingComponent, root, 0

        );

        this.mboundView0 = (View) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            if(mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // Bit 1 only records that a first pass is pending; executeBindings reads no bits.
            mDirtyFlags = 1;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is ever registered for observation, so no field change needs a rebind.
        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable)  {

        // Reports every variable id as handled while storing nothing.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    public void executeBindings() {

        // No views are updated; the pass only clears the flag so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
