/*
 * Fills the explore binding with its nine views and keeps the standard dirty-flag cycle, although
 * the layout has no variables or expressions. Every view except the root is located by id through
 * sViewsWithIds, and the root motion layout is the only tagged view. A binding pass clears the
 * pending bit and writes nothing to the views.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ExploreActivityBindingImpl extends ExploreActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in the bindings array. The constructor casts slots 1 to 8 to
        // the matching views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.search_card_view, 1);
        sViewsWithIds.put(R.id.appbar_stub, 2);
        sViewsWithIds.put(R.id.toolbar_explore, 3);
        sViewsWithIds.put(R.id.appbar_title, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.multi_state, 6);
        sViewsWithIds.put(R.id.swipe_container, 7);
        sViewsWithIds.put(R.id.explore_feed, 8);
    }
    // bit flags of the bindings still to run
    public long mDirtyFlags = -1L;

    public ExploreActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExploreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the root's binding tag once it is found.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used. It keeps hasPendingBindings true until the next pass
            // clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so every change notice is refused and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and reports them as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No value is computed and no view is written.
            mDirtyFlags = 0;
        }
    }
}
