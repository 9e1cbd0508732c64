/*
 * Binds a content-list layout whose root is an SCMultiStateView wrapping a SwipeRefreshLayout and
 * a RecyclerView, and exposes those three views to callers. mapBindings fills a three-slot array
 * using sViewsWithIds, and the constructor hands the slots to the superclass. The dirty-flag
 * methods keep the usual bind cycle working, but no variable or observed field feeds any view, so
 * a bind pass only clears the flags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.cjgc.android.googleplay.R;

public class ContentListViewBindingImpl extends ContentListViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by id: swipe_container lands in slot 1 and
        // content_list in slot 2, while slot 0 holds the root.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.content_list, 2);
    }

    public ContentListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slot 0 is cast to
        // SCMultiStateView because it is the root view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SCMultiStateView) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.contentListMultistate.setTag(null);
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
            // Nothing is ever drawn from data, so clearing the flags is the whole pass and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L = rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
