/*
 * Binds a to-do card model to a swipeable row. The row shows the title, attribution and an icon,
 * and the icon is hidden when the image URL is blank. setData registers the model itself for
 * change notifications. onChangeData turns a whole-object change into bit 0x1 and field 6 into bit
 * 0x4, which redraws only the attribution. A click listener is attached only on a full refresh.
 * When tapped, it reads the current action handler and calls openTodos.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantTodosItemBindingImpl extends AssistantTodosItemBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_barrier gets slot 4. The other four views fill slots 0 to 3, and slot 0 is the
        // SwipeLayout root.
        sViewsWithIds.put(R.id.bottom_barrier, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AssistantTodosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantTodosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and setData fills it with the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.weldatra.advodroid.customviews.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.swipeContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is needed for the click-listener block, so only a full invalidation
                // attaches mCallback1.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No executeBindings mask contains bit 0x2. The handler is read at tap time instead,
            // so setting it needs no redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel Data) {
        // Registering slot 0 here ties change notifications from the new model to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;



        // With no handler set, a tap does nothing.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {



            actionHandler.openTodos();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String dataImageBackground = null;
        boolean tagNull = false;
        java.lang.String dataImageUrl = null;
        java.lang.String dataTitle = null;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel Data = mData;
        java.lang.String dataAttribution = null;

        // 0xd covers the full refresh, the attribution change and a whole-model change. The inner
        // 0x9 block excludes the attribution-only case.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (Data != null) {
                    // read Data.imageUrl
                    dataImageUrl = Data.imageUrl;
                    // read Data.title
                    dataTitle = Data.title;
                    // read Data.imageBackground
                    dataImageBackground = Data.imageBackground;
                }


                // The icon is shown only if the URL has a non-whitespace character. Null, "" and "
                // " all give false.
                tagNull = org.apache.commons.lang3.StringUtils.isNotBlank(dataImageUrl);
            }

                if (Data != null) {
                    // read Data.attribution
                    dataAttribution = Data.attribution;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, dataAttribution);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.icon, tagNull);
            // The background value is passed along with the URL, so it applies even when the icon
            // is hidden.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadImageWithBackgroundColor(this.icon, dataImageUrl, dataImageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. Later data changes keep the same listener.
            this.swipeContainer.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): data.attribution
        flag 3 (0x8L): null
    flag mapping end*/
}
