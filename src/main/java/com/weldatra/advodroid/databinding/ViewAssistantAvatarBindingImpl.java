/*
 * Loads an avatar into a single ImageView from two inputs: an optional resource id set by
 * setAvatarResource, and the avatar of the message model held inside the data object. It observes
 * two levels: data in local slot 1 and data's messageModel in slot 0. onFieldChange turns their
 * property notices into dirty bits. executeBindings re-reads data.messageModel, moves the slot-0
 * registration to it, and calls AssistantBinderAdapters.loadAvatar whenever any bit is set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;

public class ViewAssistantAvatarBindingImpl extends ViewAssistantAvatarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView mboundView0;

    public ViewAssistantAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewAssistantAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable slots: 0 for data.messageModel and 1 for data.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It lies inside the 0x1f mask, so the next
                // pass runs loadAvatar.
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
        // Accepts only ids 13 and 50; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (13 == variableId) {
            setAvatarResource((Integer) variable);
        }
        else if (50 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarResource(Integer AvatarResource) {
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setData(AssistantMessageModel Data) {
        // Registers the new object in slot 1 before storing it, replacing the previous
        // registration, so this object's later property changes reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries notices from data.messageModel and slot 1 from data; other slots
                // are ignored.
                return onChangeDataApiModel((AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeData((AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataApiModel(AssistantMessageApiModel DataApiModel, int fieldId) {

        // Field id 0 means any property may have changed, so it sets the model bit 0x1. Id 11 sets
        // the avatar bit 0x8. Both return true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(AssistantMessageModel Data, int fieldId) {
        // Id 0 marks data itself (0x2). Id 118 marks its messageModel (0x1), so a replaced model
        // is re-read and re-registered on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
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
            // Copies and clears the mask under the lock, so changes arriving during the pass set
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer avatarResource = mAvatarResource;
        AssistantMessageModel data = mData;
        AvatarInfo dataMessageModelAvatar = null;
        AssistantMessageApiModel dataMessageModel = null;

        // 0x1f covers all five bits, so any change reloads the avatar. Example: calling only
        // setAvatarResource gives 0x4, and 0x4 & 0x1f is nonzero.
        if ((dirtyFlags & 0x1fL) != 0) {

                        if (data != null) {
                            // read data.messageModel
                            dataMessageModel = data.getMessageModel();
                        }
                        // Moves the slot-0 registration to the current model, or clears it when
                        // data or the model is null, so a replaced model's notices stop arriving.
                        updateRegistration(0, dataMessageModel);


                        if (dataMessageModel != null) {
                            // read data.messageModel.avatar
                            dataMessageModelAvatar = dataMessageModel.avatar;
                        }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // When data or its model is null, loadAvatar receives a null avatar alongside the
            // resource id.
            AssistantBinderAdapters.loadAvatar(this.mboundView0, dataMessageModelAvatar, avatarResource);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.messageModel
        flag 1 (0x2L): data
        flag 2 (0x4L): avatarResource
        flag 3 (0x8L): data.messageModel.avatar
        flag 4 (0x10L): null
    flag mapping end*/
}
