/*
 * Binds one pill button to a pill model. Model property events set bits in mDirtyFlags.
 * executeBindings reads the model and updates the button text, the selected styling and the
 * separator visibility, each only when its mask matches. A click on the button is passed back to
 * the bound model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class PillViewBindingImpl extends PillViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding tag, so mapBindings needs no id lookup and
        // no include table.
        sViewsWithIds = null;
    }
    public final android.view.View.OnClickListener mCallback17;

    public PillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the pill container, 1 is the button and 2 is the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.button.setTag(null);
        this.layoutpill.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x10 appears in every mask below, so this value alone
                // drives a full pass.
                mDirtyFlags = 0x10L;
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
        // Only variable id 50 is accepted. Any other id returns false.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.PillDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.login.authentication.datamodels.PillDataModel Data) {
        // Observer slot 0 sends the model's property events to onChangeData.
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
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.PillDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.PillDataModel Data, int fieldId) {
        // Field id 0 means the whole model changed. The ids 109, 27 and 63 each set the single bit
        // for one property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The snapshot is taken and the flags cleared under the lock, so changes made during
            // the pass schedule a new one.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.login.authentication.datamodels.PillDataModel data = mData;
        java.lang.String dataTitle = null;
        boolean dataSelected = false;
        int dataDividerHiddenViewINVISIBLEViewVISIBLE = 0;
        boolean dataDividerHidden = false;

            // The mask 0x15 is data, title and initial bind. For example, a title-only event (0x4)
            // reaches here, while the selected (0x13) and divider (0x19) blocks are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read data.title
                    dataTitle = ((data != null) ? data.getTitle() : null);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // A null model leaves selected as false, so the button is styled as unselected.
                if(data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if(data != null) {
                        // read data.dividerHidden
                        dataDividerHidden = data.isDividerHidden();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataDividerHidden) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.dividerHidden ? View.INVISIBLE : View.VISIBLE
                    dataDividerHiddenViewINVISIBLEViewVISIBLE = ((dataDividerHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener does not depend on the model, so it is attached only on the initial
            // bind.
            this.button.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The separator is passed along with the button, so the styling call can change both
            // views.
            com.weldatra.advodroid.login.authentication.datamodels.PillDataModel.stylePillButton(this.button, dataSelected, this.separator);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.separator.setVisibility(dataDividerHiddenViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data
        com.weldatra.advodroid.login.authentication.datamodels.PillDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // The model receives itself as the argument. With a null model the click is ignored.
            data.onPillClicked(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data selected state
        flag 2 (0x4L): data title
        flag 3 (0x8L): data divider state
        flag 4 (0x10L): initial bind
        flag 5 (0x20L): divider shown
        flag 6 (0x40L): divider hidden
    flag mapping end*/
}
