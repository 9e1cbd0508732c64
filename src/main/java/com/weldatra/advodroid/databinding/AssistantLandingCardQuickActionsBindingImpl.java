/*
 * Binds a horizontally scrolling row of quick-action buttons to a card model and an action
 * handler. The scroll view is the root, and the LinearLayout inside it receives the buttons from
 * AssistantBinderAdapters.bindButtons. The model's items list is observed as local field 0. List
 * changes, a new model and a new handler each set a dirty bit. Every dirty bit leads to one full
 * bindButtons call.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel;

public class AssistantLandingCardQuickActionsBindingImpl extends AssistantLandingCardQuickActionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final HorizontalScrollView mboundView0;
    public final LinearLayout mboundView1;

    public AssistantLandingCardQuickActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: the scroll view root at 0 and the button row at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardQuickActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the items list registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It replaces any pending bits and falls within
                // mask 0xf, so the buttons are rebuilt.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 50 are the handler and data variables; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration executeBindings makes, for the model's items list.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableArrayList ObservableItems, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which lies in mask 0xf and rebuilds the
        // buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        ObservableArrayList dataItems = null;
        BaseBindableCardModel data = mData;

        // Mask 0xf contains every bit, so any change rereads the items.
        if ((dirtyFlags & 0xfL) != 0) {
                    if (data != null) {
                        // read data.items
                        dataItems = data.items;
                    }
                // Re-registering slot 0 each pass points observation at the current model's list.
                // When data is null, null is registered.
                updateRegistration(0, dataItems);
        }
        // batch finished

        if ((dirtyFlags & 0xfL) != 0) {
            // Every change rebuilds all buttons from the current list. A null model yields a null
            // list, which is passed on as is.
            AssistantBinderAdapters.bindButtons(this.mboundView1, dataItems, actionHandler, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
