/*
 * Shows an image and a text taken from a message model at data.messageModel.subject.imageUrl and
 * data.messageModel.text. It keeps them current when any of the three observable objects on that
 * path changes. Local field slot 1 observes data, slot 0 the message API model and slot 2 the
 * subject. onFieldChange routes their callbacks to one handler per object, and each handler turns
 * a property id into a dirty bit. executeBindings reads the path again, moves slots 0 and 2 to the
 * objects now on it, and updates each view only when its mask matches.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantHelperQuickAccessViewBindingImpl extends AssistantHelperQuickAccessViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // search_presets is slot 3; slots 0 to 2 (the root, the image and the text) have no id
        // entry.
        sViewsWithIds.put(R.id.search_presets, 3);
    }
    // views
    public final android.widget.ImageView mboundView1;
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView mboundView2;
    public long mDirtyFlags = -1L;

    public AssistantHelperQuickAccessViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantHelperQuickAccessViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the updateRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quickAccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the invalidate-all bit. It lies inside every mask (0x3f, 0x2b, 0x37), so
            // a full pass runs.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    // variable id 50 = data
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Registering slot 1 before storing the model makes later property changes on it arrive as
        // onFieldChange with localFieldId 1. Passing a different object moves the registration
        // from the old one to the new one.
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
        // localFieldId is the slot given to updateRegistration. The result is true only when the
        // change set a dirty bit; unknown slots and unknown property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageApi((com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeMessage((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
            case 2 :
                return onChangeSubject((com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageApi(com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel MessageApi, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object, so it raises the messageModel
            // bit 0x1, which falls inside both view masks.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 171 raises the subject bit 0x4, which falls only inside mask 0x37, so only
            // the image reloads.
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x8 falls only inside mask 0x2b, so only the text is reset.
            case 178: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMessage(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Message, int fieldId) {
        switch (fieldId) {
            // A whole-model change raises the data bit 0x2, which falls inside both masks, so both
            // views update.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 118 marks messageModel (0x1). That makes executeBindings call
            // getMessageModel() again and register slot 0 to the result.
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubject(com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel Subject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property 98 on the subject maps to 0x10, which falls only inside mask 0x37, so only
            // the image reloads.
            case 98: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Taking the snapshot and clearing under the lock keeps bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataMessageModelText = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel dataMessageModel = null;
        com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel dataMessageModelSubject = null;
        java.lang.String dataMessageModelSubjectX3ImageUrl = null;

        // 0x3f covers all six bits, so any pending change reads data.getMessageModel() again.
        if ((dirtyFlags & 0x3fL) != 0) {
            dataMessageModel = data != null ? data.getMessageModel() : null;
            // Registering slot 0 on every pass keeps observation on the message model currently
            // held; when that is null, no message model is observed.
            updateRegistration(0, dataMessageModel);

            // 0x2b is 0x1|0x2|0x8|0x20: messageModel, data, text or invalidate-all. A change only
            // to the subject skips this.
            if ((dirtyFlags & 0x2bL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxDataMessageModelText = dataMessageModel != null ? dataMessageModel.text : null;
            }

            // 0x37 is 0x1|0x2|0x4|0x10|0x20. For example, an imageUrl change sets only 0x10: 0x10
            // & 0x2b = 0, so the text is untouched, and 0x10 & 0x37 ≠ 0, so the subject is read
            // again.
            if ((dirtyFlags & 0x37L) != 0) {
                dataMessageModelSubject = dataMessageModel != null ? dataMessageModel.subject : null;
                updateRegistration(2, dataMessageModelSubject);

                // A null anywhere on the path leaves the URL null, and loadImage then receives
                // null.
                if (dataMessageModelSubject != null) {
                    dataMessageModelSubjectX3ImageUrl = dataMessageModelSubject.imageUrl;
                }
            }
        }
        // The same mask as the branch that reads the subject, so the URL passed here was read
        // during this pass.
        if ((dirtyFlags & 0x37L) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.mboundView1, dataMessageModelSubjectX3ImageUrl);
        }
        // The text view is set only under the same mask that read the text above.
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataMessageModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.messageModel
        flag 1 (0x2L): data
        flag 2 (0x4L): data.messageModel.subject
        flag 3 (0x8L): data.messageModel.text
        flag 4 (0x10L): data.messageModel.subject.imageUrl
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
