package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

public class ItemAssistantContentAcknowledgBindingImpl extends ItemAssistantContentAcknowledgBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, with no binding expression, take indices 10 to 12; the other
        // views sit at 0 to 9, thirteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_barrier, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
        sViewsWithIds.put(R.id.bt_icon, 12);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public ItemAssistantContentAcknowledgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ItemAssistantContentAcknowledgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the additional items list is observed, through slot
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (Barrier) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.additionalInfoContainer.setTag(null);
        this.attributes.setTag(null);
        this.btRejectView.setTag(null);
        this.btText.setTag(null);
        this.description.setTag(null);
        this.details.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask, the 0xa mask and the listener check, so a full
                // invalidate refreshes all views and attaches the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((ToDoAcknowledgeCardModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not observed, so field edits on it show only after another setData or
     * invalidateAll.
     */
    public void setData(ToDoAcknowledgeCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only inside the 0xf mask, so a new handler rebinds the additional items, which
     * receive it, but not the texts or images.
     */
    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the items list dirty when it reports field id 0; returning true makes the base class
     * schedule a rebind.
     */
    public final boolean onItems(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String dataAttribution = null;
        int itemsSize = 0;
        java.lang.String dataImageUrl = null;
        BaseBindableCardModel dataAdditionalItems = null;
        java.lang.String dataActionTitle = null;
        java.lang.String dataIconUrl = null;
        ToDoAcknowledgeCardModel data = mData;
        AssistantUserActionsHandler actionHandler = mActionHandler;
        java.lang.String dataAdditionalText = null;
        boolean hasAdditionalItems = false;
        java.lang.String dataPrimaryText = null;
        java.lang.String dataBackgroundColor = null;

        // 0xf means any of the items list, data, handler or a full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            // Texts and image URLs are re-read only when data or a full invalidate is pending
            // (0xa).
            if ((dirtyFlags & 0xaL) != 0) {

                    if (data != null) {
                        // read data.imageUrl
                        dataImageUrl = data.imageUrl;
                        dataActionTitle = data.getActionTitle();
                        // read data.additionalText
                        dataAdditionalText = data.additionalText;
                        // read data.primaryText
                        dataPrimaryText = data.primaryText;
                        // read data.iconUrl
                        dataIconUrl = data.iconUrl;
                        // read data.backgroundColor
                        dataBackgroundColor = data.backgroundColor;
                        // read data.attribution
                        dataAttribution = data.attribution;
                    }
            }

                // additionalItems is read on any 0xf change, because the handler-only and
                // list-only paths need it too.
                if (data != null) {
                    dataAdditionalItems = data.additionalItems;
                }
                hasAdditionalItems = dataAdditionalItems != null;

            // 0x20 records that additional items exist, and it gates the list read and
            // re-registration below.
            if ((dirtyFlags & 0xfL) != 0) {
                if(hasAdditionalItems) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only when additional items exist is slot 0 moved onto their items list, so that later
        // list changes raise 0x1; a null list leaves the size at 0.
        if ((dirtyFlags & 0x20L) != 0) {

                ObservableArrayList items = null;
                if (dataAdditionalItems != null) {
                    items = dataAdditionalItems.items;
                }
                updateRegistration(0, items);
                if (items != null) {
                    itemsSize = items.size();
                }
        }
        // the item count only applies while the card has additional items
        if ((dirtyFlags & 0xfL) == 0 || !hasAdditionalItems) {
            itemsSize = 0;
        }
        // For example, if the list grows from 2 to 3 items, onItems sets 0x1; hasAdditionalItems
        // is true, so 0x20 re-reads size 3 and bindCardItems runs with 3 and the current handler.
        if ((dirtyFlags & 0xfL) != 0) {

            AssistantBinderAdapters.bindCardItems(this.additionalInfoContainer, dataAdditionalItems, itemsSize, actionHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.attributes, dataAttribution);
            TextViewBindingAdapter.setText(this.btText, dataActionTitle);
            TextViewBindingAdapter.setText(this.description, dataAdditionalText);
            BindingAdapters.loadImage(this.icon, dataIconUrl);
            // Rounds only the left corners, using a radius taken from the half_padding dimension,
            // and passes the model's background colour along.
            BindingAdapters.loadRoundedImageWithOverlay(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.half_padding), RoundCornerType.LEFT, dataBackgroundColor);
            TextViewBindingAdapter.setText(this.title, dataPrimaryText);
        }
        // The listeners are constant objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btRejectView.setOnClickListener(mCallback1);
            this.details.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AssistantUserActionsHandler actionHandler = mActionHandler;
        // Handler and model are read at click time, not at bind time.
        ToDoAcknowledgeCardModel data = mData;



        switch(sourceId) {
            case 1: {
                // The whole-card click opens the model's action only when both the handler and the
                // model are set.
                if (actionHandler != null && data != null) {

                    actionHandler.openAction(data.getAction());
                }
                break;
            }
            case 2: {
                // The details area and the reject view make the same handleCardAction call with 1;
                // only the handler is checked, so the model is passed as it stands.
                if (actionHandler != null) {


                    actionHandler.handleCardAction(data, 1);
                }
                break;
            }
            case 3: {
                if (actionHandler != null) {


                    actionHandler.handleCardAction(data, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
