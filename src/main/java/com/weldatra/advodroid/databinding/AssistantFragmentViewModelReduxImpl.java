/*
 * Looks up eight views, seven by id plus the root at slot 0, and hands them to the base
 * constructor. It has no variables and observes nothing. setVariable accepts any id, and
 * executeBindings only clears the dirty bits. The binding serves to hold view references rather
 * than to push data into views.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantFragmentViewModelReduxImpl extends AssistantFragmentViewModelRedux  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. The slot numbers must match
        // the indexes the second constructor casts: for example, appbar_title at slot 4 becomes
        // appbarTitle. Changing one side without the other hands a field the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.appbar_stub, 1);
        sViewsWithIds.put(R.id.search_card, 2);
        sViewsWithIds.put(R.id.toolbar_landing_redux, 3);
        sViewsWithIds.put(R.id.appbar_title, 4);
        sViewsWithIds.put(R.id.multi_state, 5);
        sViewsWithIds.put(R.id.swipe_container, 6);
        sViewsWithIds.put(R.id.assistant_feed, 7);
    }
    public long mDirtyFlags = -1L;

    public AssistantFragmentViewModelReduxImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AssistantFragmentViewModelReduxImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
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
            // 1 is the only bit, so hasPendingBindings is true until the first pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to update, and clearing the bits makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
