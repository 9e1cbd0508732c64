/*
 * Builds the feed fragment binding from its inflated layout and runs the usual dirty-flag cycle
 * without any bound values. Eight views are found by id through sViewsWithIds, and the root
 * coordinator layout is the only tagged view. Binding passes only clear the pending flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class FeedFragmentViewModelImpl extends FeedFragmentViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, for example the feed list to 3 and the
        // join button to 8. Slot 0 is the root.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.feed, 3);
        sViewsWithIds.put(R.id.new_feed_indicator, 4);
        sViewsWithIds.put(R.id.new_feed_text, 5);
        sViewsWithIds.put(R.id.feed_empty_view, 6);
        sViewsWithIds.put(R.id.join_now, 7);
        sViewsWithIds.put(R.id.join_now_button, 8);
    }
    // bit flags of the bindings still to run
    public long mDirtyFlags = -1L;

    public FeedFragmentViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FeedFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so the count is zero.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Removes the root's binding tag after lookup.
        this.feedCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 marks that a pass is pending.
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
        // With nothing observed, change notices never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock. There are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
}
