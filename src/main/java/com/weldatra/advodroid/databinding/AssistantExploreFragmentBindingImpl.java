/*
 * Binds the explore layout, made of a SwipeRefreshLayout, a RecyclerView and a multi-state view.
 * There are no variables, so the only binding work is the pass after invalidateAll, which sets the
 * recycler's bottom padding from a dimension resource.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantExploreFragmentBindingImpl extends AssistantExploreFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only multi_state is found by id, at slot 2. Slots 0 and 1 (the swipe container and the
        // recycler) have no id entry.
        sViewsWithIds.put(R.id.multi_state, 2);
    }
    public long mDirtyFlags = -1L;

    public AssistantExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit there is, and executeBindings acts only when it is set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so any variable set on this binding is
        // accepted and ignored.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels, and the padding is three times that value. For example,
            // a 56dp dimension at density 2.0 gives 112px, so the padding is 336px. This runs only
            // on an invalidate-all pass.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView,
                  this.recyclerView.getResources().getDimension(R.dimen.bottom_navigation_height)*3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
