/*
 * Binds an AssistantMessageModel and an avatar resource id onto the bot-message row, and forwards
 * both into the included avatar binding. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * lock and updates only the views whose bits are set. The bits are 0x1 for an avatar binding
 * change, 0x2 for data, 0x4 for the avatar resource and 0x8 for a full invalidate. The message
 * model is observed through local field slot 1, so its own change notifications also reach this
 * binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.cjgc.android.googleplay.R;

public class ItemAssistantBotMessageBindingImpl extends ItemAssistantBotMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in total; slot 0, the root, includes
        // view_assistant_avatar, and that binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_assistant_avatar"},
            new int[] {2},
            new int[] {R.layout.view_assistant_avatar});
        sViewsWithIds = null;
    }

    public ItemAssistantBotMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of three: 0 the container, 1 the text view, 2 the avatar
        // binding, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public ItemAssistantBotMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ViewAssistantAvatarBinding) bindings[2]
            , (AutoDecodeTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registers the included avatar binding as a child so that its pending bindings are run
        // through this one.
        setContainedBinding(this.assistantAvatar);
        // Removes the layout tags the views were located by, since the fields now hold the views
        // directly.
        this.assistantText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first bind, which
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone falls inside both executeBindings masks (0xa
                // and 0xc), so it forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        // The included avatar binding is invalidated as well, so it redraws together with this
        // row.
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
        // Pending work in the included avatar binding also counts, because executeBindings runs it
        // at the end.
        if (assistantAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 13 and 50 return false, so the caller learns the variable does not belong
        // to this layout.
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

    public void setData(AssistantMessageModel Data) {
        // Moves the slot 1 observer onto the new model, dropping the old subscription, before the
        // field is replaced.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setAvatarResource(Integer AvatarResource) {
        this.mAvatarResource = AvatarResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the avatar binding and slot 1 the message model; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onAssistantAvatarBinding((ViewAssistantAvatarBinding) object, fieldId);
            case 1 :
                return onDataModel((AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onAssistantAvatarBinding(ViewAssistantAvatarBinding AssistantAvatarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither executeBindings mask, so such a change leads only
                        // to the executeBindingsOn call for the avatar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDataModel(AssistantMessageModel DataModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a setter that races with this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        int dataDisplayAvatarViewVisibility = 0;
        java.lang.Integer avatarResource = mAvatarResource;
        AssistantMessageModel data = mData;
        boolean dataDisplayAvatar = false;

        // 0xa means data (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


                // A null model leaves the text null and displayAvatar false, so the text is
                // emptied and the avatar becomes INVISIBLE.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataDisplayAvatar) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read data.displayAvatar ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    dataDisplayAvatarViewVisibility = ((dataDisplayAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, setData alone gives 0x2: 0x2 & 0xa is non-zero, so model, visibility and
        // text are pushed, while 0x2 & 0xc is zero, so the avatar resource is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.assistantAvatar.setData(data);
            // INVISIBLE rather than GONE keeps the avatar's layout space.
            this.assistantAvatar.getRoot().setVisibility(dataDisplayAvatarViewVisibility);
            TextViewBindingAdapter.setText(this.assistantText, dataText);
        }
        // 0xc means the avatar resource (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.assistantAvatar.setAvatarResource(avatarResource);
        }
        // Runs unconditionally and last, so the avatar binding applies the data and resource just
        // handed to it.
        executeBindingsOn(assistantAvatar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
