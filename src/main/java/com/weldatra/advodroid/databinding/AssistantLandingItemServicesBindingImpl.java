/*
 * Binds a services card from a ServicesCardItemModel: the title, the description and a rounded
 * icon. It also hands bindButtons the button container, the model's button list and the action
 * handler. A click on the root layout passes the current model and a constant string to
 * openService. setData observes the model in slot 0 and setActionHandler marks its own bit. Both
 * record bits in mDirtyFlags under the object lock, and executeBindings takes and clears them,
 * rerunning only the bindings whose inputs are dirty.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingItemServicesBindingImpl extends AssistantLandingItemServicesBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This image view has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 5.
        sViewsWithIds.put(R.id.icon_sellall, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback5;

    public AssistantLandingItemServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 icon, 2 title, 3 description, 4 button container, 5 the id-only
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AssistantLandingItemServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.servicesButtonsContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every executeBindings mask (0x7, 0x5, 0x4), so it alone refreshes
                // everything and attaches the listener.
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
            setData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 reaches only the button binding (mask 0x7), because the buttons are the one
            // binding that receives the handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data) {
        // Registers the model in slot 0 so whole-object notices from it come back through
        // onChangeData.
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
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data, int fieldId) {
        // Only whole-object notices (field id 0) are acted on; property-level ids return false.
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
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        java.lang.String dataTitle = null;
        java.lang.String dataImageUrl = null;
        com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel data = mData;
        java.lang.String dataDescription = null;
        java.util.List dataButtons = null;

        // Any bit reads all four model fields; a null model leaves them null, and null then flows
        // to the text, image and button bindings.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.description
                    dataDescription = data.description;
                    // read data.buttons
                    dataButtons = data.buttons;
                }
        }
        // Example: setActionHandler alone gives 0x2, and 0x2 & 0x5 is 0, so title, description and
        // icon are not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadRoundedImage(this.icon, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // The buttons depend on both the list and the handler, so any bit rebinds them; the last
        // argument is always null here.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindButtons(this.servicesButtonsContainer, dataButtons, actionHandler, null);
        }
    }

    /**
     * Reads handler and model at click time; with no handler the click is dropped, and a null
     * model is passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel data = mData;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            actionHandler.openService(data, "ADV:Resources:Item:Tap");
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
