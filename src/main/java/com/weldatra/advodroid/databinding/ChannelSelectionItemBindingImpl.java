/*
 * Binds one row of the channel selection list. A ChannelSelectionModel supplies the channel's
 * name, description, follower count, image URL and its enabled and selected states, and a
 * ChannelSelectionListener receives row clicks. Setters and model property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates just the views whose bits are set. The model is observed in local field
 * slot 0, so a change to one of its properties re-runs only the affected part, while the listener
 * is read at click time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.channelselection.ActionCheckedTextView;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel;
import com.weldatra.advodroid.ui.CheckedTextViewBindingAdapter;
import com.weldatra.cjgc.android.googleplay.R;

public class ChannelSelectionItemBindingImpl extends ChannelSelectionItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only index 6 of the seven-slot bindings array is looked up by this view id; the other
        // slots are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_members_icon, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView followerCountText;
    // listeners
    public final View.OnClickListener itemClickListener;

    public ChannelSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChannelSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one gives a single observable slot, slot 0, which setData
        // registers the model in.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ActionCheckedTextView) bindings[1]
            );
        // The views' tags are set to null once mapBindings has used them to locate the views.
        this.channelDescription.setTag(null);
        this.channelIcon.setTag(null);
        this.channelName.setTag(null);
        this.channelSelector.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followerCountText = (TextView) bindings[5];
        this.followerCountText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x10 rather than OR-ing it in; every mask tested in
                // executeBindings contains 0x10, so all branches run whatever bits were set
                // before.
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
        // Returns false for any id other than the two handled here; a wrong object type for a
        // known id fails with ClassCastException.
        if (112 == variableId) {
            setListener((ChannelSelectionListener) variable);
        }
        else if (50 == variableId) {
            setData((ChannelSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ChannelSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the listener only matters when
            // _internalCallbackOnClick reads mListener during a click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setData(ChannelSelectionModel Data) {
        // Registers the new model in slot 0 before storing it, so onFieldChange receives that
        // model's property changes.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChannelSelectionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings re-read enabled and reapply the alphas and selector
     * enablement, and bit 0x8 re-reads selected; any other id returns false and marks nothing.
     */
    public final boolean onChangeModel(ChannelSelectionModel Model, int fieldId) {
        // 0 marks a change of the whole model, 67 and 35 are its observable property ids
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSelectionModel data = mData;
        float channelNameAlpha = 0.0f;
        boolean dataSelected = false;
        String dataChannelGetDescription = null;
        float rootLayoutAlpha;
        String dataChannelGetCroppedBackgroundImageUrl;
        String dataChannelGetName;
        boolean dataEnabled;
        String stringValueOfDataChannelGetFollowerCount;

        // 0x1d covers data, both property bits and full rebind; a pass caused only by the listener
        // bit 0x2 skips every read, and no setter below uses the placeholders it leaves.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                ContentChannel dataChannel;
                if (data != null) {
                    // read data.channel
                    dataChannel = data.getChannel();
                } else {
                    dataChannel = null;
                }
                int dataChannelGetFollowerCount;
                // A null model or null channel leaves description, name and image URL null and the
                // count 0, so the follower text shows "0" rather than staying blank.
                if (dataChannel != null) {
                    dataChannelGetDescription = dataChannel.getDescription();
                    dataChannelGetName = dataChannel.getName();
                    dataChannelGetFollowerCount = dataChannel.getFollowerCount();
                    dataChannelGetCroppedBackgroundImageUrl = dataChannel.getCroppedBackgroundImageUrl();
                } else {
                    dataChannelGetCroppedBackgroundImageUrl = null;
                    dataChannelGetName = null;
                    dataChannelGetFollowerCount = 0;
                }
                // read String.valueOf(data.channel.getFollowerCount())
                stringValueOfDataChannelGetFollowerCount = String.valueOf(dataChannelGetFollowerCount);
            } else {
                dataChannelGetCroppedBackgroundImageUrl = null;
                dataChannelGetName = null;
                stringValueOfDataChannelGetFollowerCount = null;
            }
            boolean selected;
            // When this mask is clear, false is kept but never applied, because the checked-state
            // setter below uses the same 0x19 mask.
            if ((dirtyFlags & 0x19L) != 0 && data != null) {
                // read data.selected
                selected = data.isSelected();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                boolean enabled = false;
                if (data != null) {
                    // read data.enabled
                    enabled = data.getEnabled();
                }
                if (enabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // Disabled rows dim the name to 0.7 and the whole row to 0.3; with enabled true
                // both are 1.0, and a null model counts as disabled.
                channelNameAlpha = enabled ? 1.0f : 0.7f;
                rootLayoutAlpha = enabled ? 1.0f : 0.3f;
                dataEnabled = enabled;
            } else {
                rootLayoutAlpha = 0.0f;
                dataEnabled = false;
            }
            dataSelected = selected;
        } else {
            dataChannelGetCroppedBackgroundImageUrl = null;
            dataChannelGetName = null;
            stringValueOfDataChannelGetFollowerCount = null;
            rootLayoutAlpha = 0.0f;
            dataEnabled = false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.channelDescription, dataChannelGetDescription);
            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.channelIcon, dataChannelGetCroppedBackgroundImageUrl);
            TextViewBindingAdapter.setText(this.channelName, dataChannelGetName);
            TextViewBindingAdapter.setText(this.followerCountText, stringValueOfDataChannelGetFollowerCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // View.setAlpha needs API level 11, so older builds skip the dimming but still get the
            // selector's enabled state.
            if (getBuildSdkInt() >= 11) {

                    this.channelName.setAlpha(channelNameAlpha);
                    this.rootLayout.setAlpha(rootLayoutAlpha);
            }
            this.channelSelector.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CheckedTextViewBindingAdapter.setChecked(this.channelSelector, dataSelected);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time, so a listener set after binding is still used; the
        // listener gets channelSelector as the view, not the clicked root, and may receive a null
        // model.
        ChannelSelectionListener listener = mListener;
        ChannelSelectionModel data = mData;
        if (listener != null) {
            listener.onChannelClick(channelSelector, data);
        }
    }
    // dirty flag
    // 0x1 data, 0x2 listener, 0x4 and 0x8 data properties, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
