/*
 * Fills an autocomplete row from a ButtonItemModel: the button model's text goes into the
 * attribution view and its image URL into the icon through loadRoundedImage. setButtonItem stores
 * the item, registers it as observed field 0, sets dirty bit 0x1 and schedules a rebind; later
 * change notifications from that item come back through onFieldChange and set the same bit.
 * executeBindings snapshots and clears the flags under the lock, then re-reads the whole path from
 * mData.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AssistantAutoCompleteItemImpl extends AssistantAutoCompleteItem {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistantAutoCompleteItemImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Three slots: root at 0, icon at 1, attribution at 2; sViewsWithIds is null, so no view
        // here is located by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    public AssistantAutoCompleteItemImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, used for the button item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh bit; because executeBindings tests 0x3, this
                // alone makes the next pass rewrite both views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 50 is accepted; any other id returns false, telling the caller this
            // layout has no such variable.
            if (50 == variableId) {
                setButtonItem((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setButtonItem(com.weldatra.advodroid.assistantredux.models.ButtonItemModel ButtonItem) {
        // Registering the new item moves observation from any previously bound item to this one;
        // with null, no item is observed.
        updateRegistration(0, ButtonItem);
        this.mData = ButtonItem;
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
                return onChangeButtonItem((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonItem(com.weldatra.advodroid.assistantredux.models.ButtonItemModel ButtonItem, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true; notifications for any other field
        // id are ignored.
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
        java.lang.String buttonItemButtonModelButtonText = null;
        com.weldatra.advodroid.api.model.ApiButtonModel buttonItemButtonModel = null;
        java.lang.String buttonItemButtonModelButtonImageUrl = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel buttonItem = mData;

        // Runs on bit 0x1 (item set or changed) or 0x2 (full refresh). Example: a null item or a
        // null buttonModel leaves both strings null, so the text is set to null and
        // loadRoundedImage receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buttonItem != null) {
                    // read buttonItem.buttonModel
                    buttonItemButtonModel = buttonItem.buttonModel;
                }


                if (buttonItemButtonModel != null) {
                    // read buttonItem.buttonModel.buttonText
                    buttonItemButtonModelButtonText = buttonItemButtonModel.getButtonText();
                    // read buttonItem.buttonModel.buttonImageUrl
                    buttonItemButtonModelButtonImageUrl = buttonItemButtonModel.getButtonImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, buttonItemButtonModelButtonText);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadRoundedImage(this.icon, buttonItemButtonModelButtonImageUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonItem
        flag 1 (0x2L): null
    flag mapping end*/
}
