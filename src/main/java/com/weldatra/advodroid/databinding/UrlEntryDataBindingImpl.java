/*
 * Binds the URL entry layout, which has no variables or observed fields, so the binding only maps
 * its views. Six slots are filled. Slot 0 is the root LinearLayout. Slots 1–5 are found by ID and
 * hold the title container, the title and URL edit fields and their two clear buttons, all of
 * which go to the base class. Rebinding only clears the dirty flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.weldatra.cjgc.android.googleplay.R;

public class UrlEntryDataBindingImpl extends UrlEntryDataBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's number is its slot in the bindings array. The constructor passes slots 3 and 5
        // as the clear buttons, 1 as the title container, and 2 and 4 as the edit fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.title_entry, 2);
        sViewsWithIds.put(R.id.clear_title_entry, 3);
        sViewsWithIds.put(R.id.url_entry, 4);
        sViewsWithIds.put(R.id.clear_url_entry, 5);
    }

    /**
     * Starts with all bits set so the binding is pending until the first execute. invalidateAll
     * then resets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public UrlEntryDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UrlEntryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never marks the binding
        // dirty.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
