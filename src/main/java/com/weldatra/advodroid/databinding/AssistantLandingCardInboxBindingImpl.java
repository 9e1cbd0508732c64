/*
 * Binds an inbox card, whose root view is a LinearLayout, to a card model and an action handler.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock. If any bit is set, it hands the root view, the
 * model and the handler to AssistantBinderAdapters.bindAllCardItems. Nothing inside the model is
 * observed, so changes within it show only after a setter or invalidateAll is called again.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public class AssistantLandingCardInboxBindingImpl extends AssistantLandingCardInboxBinding  {

    /**
     * Both are null because the layout includes no other layouts and names no extra views by id,
     * so mapBindings fills only the root slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;

    public AssistantLandingCardInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot; index 0 is the root view that the next constructor
        // casts to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable inside the model is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is assigned rather than ORed, so it replaces
                // any pending bits. It lies inside the 0x7 mask that executeBindings tests, so it
                // forces a full rebind.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 50 are the handler and data variables. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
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
        AssistantUserActionsHandler actionHandler = mActionHandler;
        BaseAssistantCardModel data = mData;

        // Mask 0x7 covers the handler, data and invalidate-all bits, so a change to either
        // variable rebinds the whole card. A null model or handler is still passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {
            AssistantBinderAdapters.bindAllCardItems(this.mboundView0, data, actionHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
