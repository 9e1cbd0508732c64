/*
 * Binds one inbox entry of the assistant landing list to a swipeable row. executeBindings copies
 * the AssistantInboxItem's image URL, attribution and text into the icon and the two text views.
 * It also hands the swipe layout the item and the action handler, and wires a click on the inner
 * row. setActionHandler and setData store their value, OR a bit into mDirtyFlags under the object
 * lock and request a rebind; executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. A click reads the handler and item current at that moment and
 * passes the item to openInboxItem.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssistantLandingItemInboxBindingImpl extends AssistantLandingItemInboxBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.weldatra.advodroid.customviews.SwipeLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.view.View.OnClickListener mCallback4;

    public AssistantLandingItemInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects five mapped views: slot 0 is the swipe root, 1 the inner row, 2 the icon, and 3
        // and 4 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantLandingItemInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observed object is ever registered and
        // onFieldChange has no work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.weldatra.advodroid.customviews.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is part of every mask in executeBindings, so this
                // bit alone forces a full refresh and replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids route to the typed setters; an unknown id returns false so the caller
        // learns the variable does not belong to this row.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.api.model.assistant.AssistantInboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.api.model.assistant.AssistantInboxItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Only this setter sets 0x2, so replacing the item refreshes the texts and image as
            // well as the swipe row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside an AssistantInboxItem do not refresh the
        // row; setData must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running at the same time either
            // lands before the copy or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.api.model.assistant.AssistantInboxItem data = mData;
        java.lang.String dataButtonImageUrl = null;
        java.lang.String dataAttribution = null;
        java.lang.String dataInboxItemText = null;

        // Any dirty bit reads the three item fields; a null item leaves all of them null, and the
        // views then receive null text and a null URL.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.buttonImageUrl
                    dataButtonImageUrl = data.buttonImageUrl;
                    // read data.attribution
                    dataAttribution = data.attribution;
                    // read data.inboxItemText
                    dataInboxItemText = data.inboxItemText;
                }
        }
        // Mask 0x6 skips texts and image when only the handler changed: setActionHandler alone
        // gives 0x1, and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataAttribution);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadRoundedImage(this.icon, dataButtonImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataInboxItemText);
        }
        // The swipe binding takes both the item and the handler, so any of the three bits reruns
        // it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindDismissableSwipe(this.mboundView0, data, actionHandler);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidations, not after every setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }

    /**
     * Reads mActionHandler and mData at click time, so a click uses the latest values even before
     * executeBindings has run; sourceId is not consulted because the row has one listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.api.model.assistant.AssistantInboxItem data = mData;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // A click before any handler is set does nothing; a null item is still passed on when a
        // handler exists.
        if (actionHandlerJavaLangObjectNull) {

            actionHandler.openInboxItem(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
