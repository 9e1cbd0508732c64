/*
 * Binds an assistant message model to a horizontal carousel through a single adapter call. The
 * message model itself is observed in slot 0. Both setData and the model's whole-object change
 * notifications set the same bit, and either one rebinds the carousel. There is no click handling.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public class AssistantBotItemViewModelImpl extends AssistantBotItemViewModel {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	public static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 data set or changed, 0x2 full invalidation.
     */
    public long dirtyFlags = -1L;
    
    
    public AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 1, (HorizontalOptRecyclerView) bindings[0]);
        this.carousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(AssistantMessageModel Data) {
        // Registering first makes the binding observe the new model and stop observing the
        // previous one; with null it observes nothing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, rebinds. Other ids return false.
     */
    public final boolean onChangeMessage(AssistantMessageModel Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistantMessageModel data = mData;
        // 0x3 covers both bits, so the carousel is rebound on invalidation, on new data or on a
        // model change. data may be null here.
        if ((dirtyFlags & 0x3L) != 0) {
            AssistantBinderAdapters.bindCarousel(this.carousel, data);
        }
    }
}
