/*
 * Binds a resource list item. The title and description of a ResourcesCardItemModel go to two text
 * views, and the model itself goes to an image loader for the icon. A click anywhere on the root
 * layout calls openResource on the action handler with the current model. setData registers the
 * model as an observable in slot 0, so its whole-object change events set bit 0x1 and trigger a
 * rebind. Bit 0x2 for the handler is not tested by executeBindings, and 0x4 marks a full
 * invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantResourceItemViewBindingImpl extends AssistantResourceItemViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback0;

    public AssistantResourceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 attributes. No ids are mapped because every view
        // here carries a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantResourceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which holds the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.attributes.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, which both masks in executeBindings include, then schedules the first
        // pass. That pass also attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel Data) {
        // Registration happens before the field is assigned and replaces the listener held in slot
        // 0 for the previous model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks the model dirty. Any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel Data, int fieldId) {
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
            // Same snapshot-and-clear under the lock as the other bindings, so changes made during
            // the pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel data = mData;
        java.lang.String dataDescription = null;

        // 0x5 is the model bit or the full-invalidation bit. With a null model both strings stay
        // null and the text views get null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.description
                    dataDescription = data.description;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataDescription);
            // loadResourceCardImage receives the model itself, not a URL string, and is called
            // even when data is null.
            com.weldatra.advodroid.util.BindingAdapters.loadResourceCardImage(this.icon, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root gets the listener once per full invalidation, which makes the whole row
            // clickable.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // A null handler makes the click do nothing. data may be null and is passed as it stands.
        com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.openResource(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
