/*
 * Concrete binding that turns the all-commands LiveData list and the action handler into buttons
 * inside the linear layout. Setters and LiveData change callbacks OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later snapshots and clears the flags, reads the
 * list's current value and passes it with the handler to AssistantBinderAdapters.bindButtons. Bit
 * 0x1 tracks the data, 0x2 the handler and 0x4 a full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;

public class AllCommandsFragmentLayoutBindingImpl extends AllCommandsFragmentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the first executeBindings pass binds everything even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public AllCommandsFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's two views into an array: index 0 is the scroll container and index 1
        // the linear layout, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AllCommandsFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which is used to observe the data LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.root.setTag(null);
        this.scrollContainer.setTag(null);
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
            // Overwrites rather than ORs, so any pending specific bits are replaced by the single
            // full-invalidation bit; the 0x7 mask in executeBindings still treats that bit as a
            // reason to rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>> Data, int fieldId) {
        // Field id 0 signals that the LiveData value itself changed, so the data bit is marked and
        // the next pass re-reads getValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 50 are the generated ids for actionHandler and data; any other id is reported
        // back as not handled.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>> Data) {
        // Registers slot 0 against the new LiveData before storing it, so later changes to its
        // value reach onFieldChange.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>> data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }
        }
        // Any of the three bits rebinds the buttons; when data is null, the list passed on is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindButtons(this.root, dataGetValue, actionHandler, "ADV:AssistantSearch:AllCommands:Item:view");
        }
    }
}
