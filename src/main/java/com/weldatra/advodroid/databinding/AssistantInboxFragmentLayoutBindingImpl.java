/*
 * Fills the cards LinearLayout from a card model and an action handler by calling
 * AssistantBinderAdapters.bindInboxItems. Either setter marks its bit and requests a rebind.
 * executeBindings passes the current pair whenever any bit is set, so changing only one of them
 * still rebinds the list with both. The other views are held as references only.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantInboxFragmentLayoutBindingImpl extends AssistantInboxFragmentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views receive no bound data and are found by id. Slot 0 is the root
        // ConstraintLayout and slot 1 the cards list.
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.multi_state, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AssistantInboxFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root, the cards list and the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantInboxFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.cardsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 4 is the invalidate-all bit, so bindInboxItems runs on the first pass even when both
            // variables are still null.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // variable ids: 1 = actionHandler, 50 = data
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // There is no null check; a null handler reaches bindInboxItems on the next pass.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (the local field count is 0), so changes inside the card model go
        // unnoticed until setData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data = mData;

        // 0x7 covers every bit. For example, after only setActionHandler, dirtyFlags is 0x1, and
        // the list is bound again with the existing mData.
        if ((dirtyFlags & 0x7L) != 0) {
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindInboxItems(this.cardsList, data, actionHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
