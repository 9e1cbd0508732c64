/*
 * Binds a bot progress row made of an included avatar layout and a dot progress view. The data and
 * avatarResource variables set dirty bits. executeBindings forwards both values to the nested
 * avatar binding and shows or hides the avatar from the model's displayAvatar flag. It then runs
 * the avatar binding's own pending work at once. invalidateAll and hasPendingBindings also reach
 * into the avatar binding, so the two act as one unit.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.DotProgressView;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantBotProgressViewModelImpl extends AssistantBotProgressViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 included avatar, 2 dot progress; the include sits inside the root
        // view (index 0) and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"view_assistant_avatar"}
                , new int[]{1}
                , new int[]{R.layout.view_assistant_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_progress, 2);
    }

    public final LinearLayout rootLayout;

    public AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ViewAssistantAvatarBinding) bindings[1]
                , (DotProgressView) bindings[2]
                );
        // Links the included avatar binding to this one as its container.
        setContainedBinding(this.assistantAvatar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in both masks used below (0xa, 0xc), so a full refresh pushes both the
            // data and the avatar resource to the avatar.
            mDirtyFlags = 0x8L;
        }
        assistantAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar also counts, since executeBindings runs it.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 is the id of the avatarResource variable, 50 the id of the data variable
        if (13 == variableId) {
            setAvatarResource((Integer) variable);
        } else {
            if (50 != variableId) {
                return false;
            }
            setData((AssistantMessageModel) variable);
        }
        return true;
    }

    public void setAvatarResource(Integer mAvatarResource) {
        this.mAvatarResource = mAvatarResource;
        synchronized(this) {
            // Bit 0x4 reaches only the avatar resource step (mask 0xc), not the visibility step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setData(AssistantMessageModel mData) {
        updateRegistration(1, mData);
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssistantAvatar((ViewAssistantAvatarBinding) variable, fieldId);
            case 1 :
                return onChangeMessageModel((AssistantMessageModel) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeAssistantAvatar(ViewAssistantAvatarBinding AssistantAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts, which sets the same bit as setData; other field changes on the model
     * return false.
     */
    public final boolean onChangeMessageModel(AssistantMessageModel MessageModel, int fieldId) {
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
        Integer avatarResourceGet = mAvatarResource;
        boolean dataDisplayAvatar = false;
        AssistantMessageModel dataGet = mData;

        if ((dirtyFlags & 0xaL) != 0) {

            if (dataGet != null) {
                // With no model, displayAvatar stays false and the avatar is hidden.
                dataDisplayAvatar = dataGet.displayAvatar;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataDisplayAvatar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on bits 0x2 or 0x8, meaning new data or a full refresh; for example, taken bits
            // 0x4 give 0x4 & 0xa = 0, which skips this step.
            this.assistantAvatar.setData(dataGet);
            // visible when the avatar is displayed, otherwise invisible
            this.assistantAvatar.getRoot().setVisibility(((int)(dataDisplayAvatar ? 0x0L : 0x4L)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.assistantAvatar.setAvatarResource(avatarResourceGet);
        }
        // Runs the avatar binding's pending bindings now, in the same pass, rather than waiting
        // for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(assistantAvatar);
    }
    // bit mask of bindings waiting to be executed; all bits set at start
    public long mDirtyFlags = 0xffffffffffffffffL;
}
