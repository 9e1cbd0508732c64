/*
 * Binds one row of a like list to a ReactionLikeCardDataModel: an avatar image, a name line, a
 * details line, and a click handler on the whole row. setMData and any property change the model
 * reports set bits in mDirtyFlags. requestRebind later runs executeBindings, which reads only the
 * model values whose bits are set and pushes them to the matching views. A click on the row comes
 * back through the OnClickListener wrapper to _internalCallbackOnClick, which hands the current
 * model to openProfileOnClick. Every read and write of mDirtyFlags is guarded by the binding's own
 * monitor.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.UserUtils;

public class LikeListRowBindingImpl extends LikeListRowBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayout rowLayout;
    public final ImageView avatarImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View.OnClickListener mCallback2;

    public LikeListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LikeListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[3];
        this.secondaryText.setTag(null);
        setRootTag(root);
        // The wrapper reports source id 1 back to _internalCallbackOnClick, which ignores the id
        // because the row has a single clickable view.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0xb, 0xd), so a full pass
                // rewrites all three views as well as attaching the click listener. This is an
                // assignment, so any other pending bits are replaced.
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
            setMData((ReactionLikeCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMData(ReactionLikeCardDataModel MData) {
        // Registering the model under local field 0 makes its later property changes arrive in
        // onFieldChange with localFieldId 0. Passing a different model moves the registration to
        // it.
        updateRegistration(0, MData);
        this.mData = MData;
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
                return onChangeData((ReactionLikeCardDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(ReactionLikeCardDataModel mData, int fieldId) {
        // Field id 0 is handled like a whole new model and marks 0x1. The other two ids mark
        // narrower bits, so only their own view is refreshed. An unknown id returns false, and
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 192) {
            // affects the user name text
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // affects the details text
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
            // The flags are taken and cleared under the lock, so a change reported while the views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReactionLikeCardDataModel mData = this.mData;
        String mDataDetails = null;
        String mDataUserName = null;
        AvatarInfo mDataReactionUserAvatarInfo = null;

        // Example: a details change alone sets 0x4. 0x4 & 0xd is nonzero, so getDetails is read
        // and secondaryText is set. 0x4 & 0xb and 0x4 & 0x9 are zero, so the name and avatar are
        // left as they are.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null model, or a model without a reaction, the locals stay null, so the
                // views below get null text and a null avatar.
                if ((dirtyFlags & 0xdL) != 0 && mData != null) {
                    // read mData.details
                    mDataDetails = mData.getDetails();
                }
                if ((dirtyFlags & 0xbL) != 0 && mData != null) {
                    // read mData.userName
                    mDataUserName = mData.getUserName();
                }
                if ((dirtyFlags & 0x9L) != 0 && mData != null) {
                    // read mData.reaction
                    ReactionsResponse.Reaction mDataReaction = mData.getReaction();

                    if (mDataReaction != null) {
                        // read mData.reaction.userAvatarInfo
                        mDataReactionUserAvatarInfo = mDataReaction.getUserAvatarInfo();
                    }
                }
        }
        // 0x8 is only set by invalidateAll, so the click listener is attached once
        if ((dirtyFlags & 0x8L) != 0) {
            this.rowLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            UserUtils.loadAvatar(this.avatarImage, mDataReactionUserAvatarInfo, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, mDataUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, mDataDetails);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time, not when the listener was attached, so the model set
        // most recently handles the click. With no model, the click does nothing.
        ReactionLikeCardDataModel mData = this.mData;
        boolean hasData = (mData) != (null);
        if (hasData) {
            mData.openProfileOnClick(mData);
        }
    }

    /**
     * The constructor body runs after this initializer, so its invalidateAll replaces this value
     * with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
