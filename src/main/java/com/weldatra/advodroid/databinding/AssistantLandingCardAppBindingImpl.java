/*
 * Binds a landing-card item model's title and description to two text views and routes root clicks
 * to an action handler. Setters and the data change callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, then updates the text views
 * when data bit 0x1 or full-refresh bit 0x4 is set. It attaches the click listener only on a full
 * refresh. The item model is observed in slot 0, so a notification of any change on it re-reads
 * both texts.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingCardAppBindingImpl extends AssistantLandingCardAppBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression but still occupies bindings index 3, so it is passed
        // to the superclass without having its tag cleared.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AssistantLandingCardAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: root layout 0, title 1, description 2 and icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the data model in slot 0, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x4 set, which both fills the texts (0x4 is within 0x5)
        // and installs mCallback1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;

        // The handler is read when the click happens, and clicks are ignored while it is null. The
        // data model is not passed on.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.showStubToast();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1 (actionHandler) and 50 (data) are accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // actionHandler
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        // data
        else if (50 == variableId) {
            setData((BaseAssistantLandingCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeData(BaseAssistantLandingCardItemModel Data, int fieldId) {
        // Only fieldId 0 is handled: a change of the whole model. Notifications for a single
        // property return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in neither 0x5 nor 0x4, so this rebind leaves every view as it is. The
            // new handler is used when the click callback next reads mActionHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantLandingCardItemModel Data) {
        // Slot 0 is re-pointed to the new model before the field is stored. A null model stops
        // observation, and the next pass writes null to both texts.
        updateRegistration(0, Data);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a change made during the update
            // sets new bits rather than being lost.
            mDirtyFlags = 0;
        }
        // field java.lang.String dataDescription
        java.lang.String dataDescription = null;
        // field com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel data
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel data = mData;
        // field java.lang.String dataTitle
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // Both texts stay null when data is null. They are read as plain fields, so a
                // later change to one of them is picked up only through a whole-model notification
                // or setData.
                if (data != null) {
                    // read data.description
                    dataDescription = data.description;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        // Both text views always change together. For example, after setData only 0x1 is set, 0x1
        // & 0x5 is nonzero, so both update, while 0x1 & 0x4 is zero, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag bits: 0x1 data, 0x2 actionHandler, 0x4 all bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
