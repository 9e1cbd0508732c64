/*
 * Binds a quick-action shortcut row. executeBindings shows a ButtonItemModel's title and loads its
 * button model's image URL without animation. A click on the whole row passes the current model to
 * the handler's openButtonAction. setData registers the model in observation slot 0 and
 * setActionHandler only marks its own bit, both under the object lock, and executeBindings takes
 * and clears the bits. Since the handler is read only when a click happens, changing it refreshes
 * no view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssistantLandingItemQuickActionBindingImpl extends AssistantLandingItemQuickActionBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView shortcutIcon;
    public final android.widget.TextView shortcutText;
    /**
     * The one listener for the root row, built in the constructor with source id 1.
     */
    public final android.view.View.OnClickListener mCallback7;

    public AssistantLandingItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout, 1 the shortcut icon, 2 the shortcut text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantLandingItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base constructor; this class keeps its own references. Local field
        // count 1 gives setData its observation slot.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortcutIcon = (android.widget.ImageView) bindings[1];
        this.shortcutIcon.setTag(null);
        this.shortcutText = (android.widget.TextView) bindings[2];
        this.shortcutText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings, 0x5 and 0x4, so it forces every
                // binding and the listener.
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
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask, so a new handler only takes effect at the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data) {
        // Registers the new model in slot 0 so its change notices come back through onChangeData.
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
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data, int fieldId) {
        // Only a whole-object notice (field id 0) rebinds; notices for single properties return
        // false and leave the row as it is.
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
        java.lang.String dataButtonModelButtonImageUrl = null;
        com.weldatra.advodroid.api.model.ApiButtonModel dataButtonModel = null;
        java.lang.String dataButtonModelTitle = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;

        // Mask 0x5 means data or full invalidation. The null checks let a null model yield a null
        // title and URL, and a model without a button model yield a null URL.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.title
                    dataButtonModelTitle = data.title;
                }

                if (data != null) {
                    // read data.buttonModel
                    dataButtonModel = data.buttonModel;
                }

                if (dataButtonModel != null) {
                    // read data.buttonModel.buttonImageUrl
                    dataButtonModelButtonImageUrl = dataButtonModel.getButtonImageUrl();
                }
        }
        // The listener is attached only on full invalidation, since it is the same object for the
        // binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.loadImageNoAnimation(this.shortcutIcon, dataButtonModelButtonImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutText, dataButtonModelTitle);
        }
    }

    /**
     * Uses mActionHandler and mData as they stand at click time; with no handler the click is
     * dropped, and a null model is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            actionHandler.openButtonAction(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
