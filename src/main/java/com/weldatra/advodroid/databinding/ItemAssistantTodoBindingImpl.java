package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ItemAssistantTodoBindingImpl extends ItemAssistantTodoBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id instead of by tag, into
     * bindings indices 9 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.bottom_barrier, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
        sViewsWithIds.put(R.id.bt_reject_view, 12);
        sViewsWithIds.put(R.id.buttoDivider, 13);
    }
    /**
     * Input bits: 0x1 primary list changed, 0x2 additional list changed, 0x4 data, 0x8
     * actionHandler, 0x10 full invalidate. The pairs 0x20/0x40 and 0x80/0x100 are added only
     * inside executeBindings and record whether the additional and primary item models are null or
     * non-null.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // click listeners: mCallback1 for the root layout, mCallback3 for approve, mCallback2 for reject
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public ItemAssistantTodoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: indices 0 to 8 come from tagged views, and 9 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemAssistantTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two registration slots used by updateRegistration: 0
        // for the primary items list and 1 for the additional one.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldatra.advodroid.ui.common.DividerView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views mapped through tags are cleared here; the views found by id are left as
        // they are.
        this.additionalInfoContainer.setTag(null);
        this.attributes.setTag(null);
        this.btApprove.setTag(null);
        this.btReject.setTag(null);
        this.dataContainer.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every input mask in executeBindings (0x1f, 0x1d, 0x1e,
                // 0x14) and also the listener mask, so the first pass binds everything.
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

    // variable ids: 50 data, 1 actionHandler
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this binding has no such variable.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 sits in masks 0x1d, 0x1e and 0x14, so a new model refreshes the texts, the
            // images and both item containers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x8 sits in 0x1d and 0x1e but not in 0x14. A new handler therefore rebinds both item
            // containers, which receive the handler, but leaves the texts and images as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeAdditionalItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryItems(androidx.databinding.ObservableArrayList PrimaryItems, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is covered by mask 0x1d only, so just the primary container is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAdditionalItems(androidx.databinding.ObservableArrayList AdditionalItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is covered by mask 0x1e only, so just the additional info container is
                    // rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock; bits that a setter sets after this point
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = mData;
        java.lang.String dataAttribution = null;
        ObservableArrayList dataAdditionalItemsItems = null;
        com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel dataPrimaryItems = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        java.lang.String dataImageUrl = null;
        java.lang.String dataPrimaryButtonText = null;
        com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel dataAdditionalItems = null;
        boolean dataPrimaryItemsJavaLangObjectNull = false;
        int dataAdditionalItemsSize = 0;
        int dataAdditionalItemsItemsSize = 0;
        ObservableArrayList dataPrimaryItemsItems0 = null;
        int dataPrimaryItemsSize = 0;
        int dataPrimaryItemsItemsSize = 0;
        java.lang.String dataSecondaryButtonText = null;
        java.lang.String dataPrimaryText = null;
        boolean dataAdditionalItems0JavaLangObjectNull = false;
        java.lang.String dataIconUrl = null;
        java.lang.String dataBackgroundColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d means invalidate, handler, data or a primary list change, which are the inputs
            // of the primary container.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read data.primaryItems
                    dataPrimaryItems = data != null ? data.primaryItems : null;

                    dataPrimaryItemsJavaLangObjectNull = (dataPrimaryItems) != (null);
                // The derived bits go into the local copy only: 0x100 if the primary item model
                // exists, else 0x80. They decide whether its items are read below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(dataPrimaryItemsJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x14 means data or full invalidate, the only bits that change the scalar fields;
            // each field stays null when data is null.
            if ((dirtyFlags & 0x14L) != 0) {

                    // read data.imageUrl
                    dataImageUrl = data != null ? data.imageUrl : null;
                    // read data.getPrimaryButtonText()
                    dataPrimaryButtonText = data != null ? data.getPrimaryButtonText() : null;
                    // read data.getSecondaryButtonText()
                    dataSecondaryButtonText = data != null ? data.getSecondaryButtonText() : null;
                    // read data.primaryText
                    dataPrimaryText = data != null ? data.primaryText : null;
                    // read data.iconUrl
                    dataIconUrl = data != null ? data.iconUrl : null;
                    // read data.backgroundColor
                    dataBackgroundColor = data != null ? data.backgroundColor : null;
                    // read data.attribution
                    dataAttribution = data != null ? data.attribution : null;
            }
            // Example: a change in the additional list alone gives flags 0x2. 0x2 & 0x1e is
            // non-zero, so this block runs and adds 0x40 when additionalItems is non-null. 0x2 &
            // 0x1d and 0x2 & 0x14 are both zero, so the primary and scalar blocks are skipped.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read data.additionalItems
                    dataAdditionalItems = data != null ? data.additionalItems : null;
                    dataAdditionalItems0JavaLangObjectNull = (dataAdditionalItems) != (null);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(dataAdditionalItems0JavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Runs only when the primary item model was found non-null above.
        if ((dirtyFlags & 0x100L) != 0) {

                if (dataPrimaryItems != null) {
                    // read data.primaryItems.items
                    dataPrimaryItemsItems0 = dataPrimaryItems.items;
                }
            // Registers the current list in slot 0, so its later changes reach
            // onChangePrimaryItems through onFieldChange.
            updateRegistration(0, dataPrimaryItemsItems0);


                // The size stays 0 for a null list.
                if (dataPrimaryItemsItems0 != null) {
                    // read data.primaryItems.items.size()
                    dataPrimaryItemsItemsSize = dataPrimaryItemsItems0.size();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataAdditionalItems != null) {
                    // read data.additionalItems.items
                    dataAdditionalItemsItems = dataAdditionalItems.items;
                }
            // Does the same as slot 0 for the additional list, whose changes are routed to
            // onChangeAdditionalItems.
            updateRegistration(1, dataAdditionalItemsItems);


                if (dataAdditionalItemsItems != null) {
                    // read data.additionalItems.items.size()
                    dataAdditionalItemsItemsSize = dataAdditionalItemsItems.size();
                }
        }
        // The size is taken only when the item model exists; a null additionalItems passes size 0
        // to bindCardItems.
        if ((dirtyFlags & 0x1eL) != 0) {
            if(dataAdditionalItems0JavaLangObjectNull) {
                dataAdditionalItemsSize = dataAdditionalItemsItemsSize;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            if(dataPrimaryItemsJavaLangObjectNull) {
                dataPrimaryItemsSize = dataPrimaryItemsItemsSize;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The handler is passed along with the items, which is why a handler change also
            // reruns this call.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCardItems(this.additionalInfoContainer, dataAdditionalItems, dataAdditionalItemsSize, actionHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataAttribution);
            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.icon, dataIconUrl);
            // The corner radius comes from the half_padding dimension in pixels, and the
            // background colour string is passed along with the image URL.
            com.weldatra.advodroid.util.BindingAdapters.loadRoundedImageWithOverlay(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.half_padding),
                      com.weldatra.advodroid.imageloading.RoundCornerType.LEFT, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataPrimaryText);
            // The button content descriptions, the text the buttons expose to accessibility
            // services, are applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.btApprove.setContentDescription(dataPrimaryButtonText);
                this.btReject.setContentDescription(dataSecondaryButtonText);
            }
        }
        // Only a full invalidate attaches the three listeners; they are final, so one attach is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btApprove.setOnClickListener(mCallback3);
            this.btReject.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The primary container is bound last, using the size worked out in the staged steps
            // above.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCardItems(this.dataContainer, dataPrimaryItems, dataPrimaryItemsSize, actionHandler);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // A row tap needs both handler and data, and passes the model's action to
                // openAction.
                if (actionHandlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {

                        actionHandler.openAction(data.action);
                    }
                }
                break;
            }
            case 3: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // Only the handler is checked here; data goes to handleCardAction as it stands and
                // may be null.
                if (actionHandlerJavaLangObjectNull) {


                    // approve button
                    actionHandler.handleCardAction(data, 0);
                }
                break;
            }
            case 2: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // As with approve, only the handler is checked, and data may be null; the second
                // argument is the only thing that distinguishes the two buttons.
                if (actionHandlerJavaLangObjectNull) {


                    // reject button
                    actionHandler.handleCardAction(data, 1);
                }
                break;
            }
        }
    }
}
