/*
 * Shows an assistant message's text in a decoding text view inside a LinearLayout row. setData
 * registers the model as observer slot 0 and sets bit 0x1. A whole-object change notification sets
 * the same bit through onChangeData. executeBindings then reads the model's text and applies it.
 * Bit 0x2 forces that first pass after construction.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantUserMessageViewModelImpl extends AssistantUserMessageViewModel  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public AssistantUserMessageViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: slot 0 is the LinearLayout root and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AssistantUserMessageViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is passed up, matching the single updateRegistration in setData.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        this.assistantText.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Registering before storing means the observer moves to the new model, or is tied to null
        // when null is passed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false, and no rebind follows.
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
            // Resetting the flags inside the lock keeps a concurrent setData from being lost. Its
            // bit survives into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves dataText null, which clears the view's text.
                if (Data != null) {
                    // read Data.text
                    dataText = Data.text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the data bit and the full-refresh bit fall in mask 0x3, so either one rewrites
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
