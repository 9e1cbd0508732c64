/*
 * Binds one expandable services-card row to a ServicesCardItemModel. The row shows a title,
 * description and image, plus a details area with up to three buttons. The model itself and its
 * isExpandedMode field are observed; their changes, like the setters, set bits in mDirtyFlags.
 * executeBindings then updates only the views whose masks match. Tapping the expand icon flips the
 * expanded mode through the model. Tapping the main container passes the model to the action
 * handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

import java.util.List;

public class AssistantLandingItemAppsBindingImpl extends AssistantLandingItemAppsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 data, 0x2 isExpandedMode, 0x4 actionHandler, 0x8 invalidateAll; 0x10 and 0x20 are
     * set only inside executeBindings to record whether there are at most three buttons or more
     * than three.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    /**
     * Callback 2 is attached to the expand icon and callback 1 to the main data container; both
     * route to _internalCallbackOnClick with their id.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public AssistantLandingItemAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AssistantLandingItemAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the model itself and slot 1 is its isExpandedMode field.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.description.setTag(null);
        this.detailsData.setTag(null);
        this.expandIcon.setTag(null);
        this.icon.setTag(null);
        this.mainDataContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every view mask, and it is also the only bit that attaches the
                // click listeners, so listeners are set only after a full invalidation.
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
        // Id 50 goes to setData and id 1 to setActionHandler; any other id returns false.
        if (50 == variableId) {
            setData((ServicesCardItemModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ServicesCardItemModel Data) {
        // Registers the model in slot 0 so its own property notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x4 is only in the buttons mask 0xd, because the handler is used only when binding
            // buttons and at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ServicesCardItemModel) object, fieldId);
            case 1 :
                return onChangeDataIsExpandedMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(ServicesCardItemModel Data, int fieldId) {
        // Field id 0 marks the whole model dirty; notifications with other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataIsExpandedMode(ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ServicesCardItemModel data = mData;
        String dataDescription = null;
        AssistantUserActionsHandler actionHandler = mActionHandler;
        boolean dataIsExpandedModeGet = false;
        List sizeButtonsSize3Buttons = null;
        String dataImageUrl = null;
        List dataButtons = null;
        boolean dataButtonsSizeGt3 = false;
        ObservableBoolean dataIsExpandedMode = null;
        String dataTitle = null;

        // 0xf covers every input bit: data, expanded mode, handler and invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.description
                    dataDescription = data.description;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.buttons
                        dataButtons = data.buttons;
                    }

                    // read data.buttons.size() > 3
                    dataButtonsSizeGt3 = (dataButtons != null ? dataButtons.size() : 0) > 3;

                if ((dirtyFlags & 0xdL) != 0) {
                    // Example: 5 buttons set 0x20 and later show the first three; 2 buttons set
                    // 0x10 and the list is used as is.
                    if (dataButtonsSizeGt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.isExpandedMode
                        dataIsExpandedMode = data.isExpandedMode;
                    }
                // Registers slot 1 for isExpandedMode; toggling it later reaches
                // onChangeDataIsExpandedMode and sets 0x2.
                updateRegistration(1, dataIsExpandedMode);

                if (dataIsExpandedMode != null) {
                    // read data.isExpandedMode.get()
                    dataIsExpandedModeGet = dataIsExpandedMode.get();
                }
            }
        }

        // subList(0, 3) needs at least three elements, which the size check above guarantees
        // whenever 0x20 is set.
        if ((dirtyFlags & 0x20L) != 0 && dataButtons != null) {
            // only the first three buttons are shown
            sizeButtonsSize3Buttons = dataButtons.subList(0, 3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // read data.buttons.size() > 3 ? data.buttons.subList(0, 3) : data.buttons
                    if (dataButtonsSizeGt3) {
                        dataButtons = sizeButtonsSize3Buttons;
                    }
        }
        else {
            // Without a buttons bit the list is not rebound, and the value is unused.
            dataButtons = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, dataDescription);
            BindingAdapters.loadImage(this.icon, dataImageUrl);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Expanded mode both shows the details area and rotates the expand icon, so the two
            // stay in step.
            BindingAdapters.setViewVisible(this.detailsData, dataIsExpandedModeGet);
            BindingAdapters.setExpandedRotation(this.expandIcon, dataIsExpandedModeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the possibly trimmed list; the handler is passed along so the buttons can
            // reach it.
            AssistantBinderAdapters.bindButtons(this.detailsData, dataButtons, actionHandler, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.expandIcon.setOnClickListener(mCallback2);
            this.mainDataContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Flips the current expanded value through the model; the change reaches the
            // isExpandedMode observable, which then requests the visibility and rotation update.
            // With a null model or field, nothing happens.
            case 2: {
                // toggle the expanded mode
                ServicesCardItemModel data = mData;
                if (data != null) {
                    ObservableBoolean dataIsExpandedMode = data.isExpandedMode;
                    if (dataIsExpandedMode != null) {
                        data.setExpandedMode(!dataIsExpandedMode.get());
                    }
                }
                break;
            }
            case 1: {
                AssistantUserActionsHandler actionHandler = mActionHandler;
                ServicesCardItemModel data = mData;
                // The call happens only when a handler is set; the model is passed even if it is
                // null.
                if (actionHandler != null) {
                    actionHandler.openService(data, "ADV:AssistantExplore:Service:tap");
                }
                break;
            }
        }
    }
}
