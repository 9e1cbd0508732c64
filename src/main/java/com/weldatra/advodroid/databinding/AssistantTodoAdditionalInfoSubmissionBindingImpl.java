/*
 * Binds a full card item's attribution to a TextView and its icon URL to an ImageView for a
 * submission row. Nothing on the data object is observed, so the views change only after setData
 * or invalidateAll. Those set bit 0x1 or 0x2, and executeBindings redraws both views when either
 * bit is set.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantTodoAdditionalInfoSubmissionBindingImpl extends AssistantTodoAdditionalInfoSubmissionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is null because every bound view is located without an id.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AssistantTodoAdditionalInfoSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    public AssistantTodoAdditionalInfoSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Zero observer slots are passed up, which is consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root_, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.attributes.setTag(null);
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        // Sets only bit 0x2, so the first executeBindings fills both views.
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
        // Id 50 is the only variable this layout takes. The method returns false for any other id.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in under the lock, so it adds to any refresh already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together means each request is handled by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttribution = null;
        java.lang.String dataIconUrl = null;
        com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null Data leaves both values null, which clears the attributes text and passes
                // null to loadImage.
                if (Data != null) {
                    // read Data.attribution
                    dataAttribution = Data.attribution;
                    // read Data.iconUrl
                    dataIconUrl = Data.iconUrl;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataAttribution);
            // The text and the image are always refreshed together, because both checks use the
            // same 0x3 mask.
            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.icon, dataIconUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
