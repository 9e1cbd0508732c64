/*
 * Keeps the edit-profile screen's avatar image and group list in step with a
 * UserEditProfileDataModel, and sends avatar clicks to an EditProfileActionListener. Setters and
 * change callbacks only record bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock, then refreshes only the views whose masks intersect them. The model is
 * observed through registration slot 0, so its property changes arrive through onFieldChange and
 * onChangeData. The listener is read both at bind time and at click time, so it can be set before
 * or after the data.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class FragmentEditUserProfileBindingImpl extends FragmentEditUserProfileBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 and 4 of the bindings array to views that have ids but no binding expression,
     * so mapBindings can find add_photo and the multi-state view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_photo, 3);
        sViewsWithIds.put(R.id.multistate_user_info, 4);
    }
    /**
     * One bit per source of change: 0x1 is a replaced model, 0x2 a replaced listener, 0x4 and 0x8
     * are model property changes, and 0x10 is a full invalidation. Starting at -1 marks everything
     * pending until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentEditUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root coordinator at 0, the avatar at 1, the group container at 2, and
        // the two id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEditUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, which setData uses for the model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (SCMultiStateView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            );
        this.editProfileCoordinator.setTag(null);
        this.profileInfo.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask in executeBindings, so on its own
                // it forces the avatar, the groups and the click listener to refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to the listener setter and 50 goes to the data setter. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (2 == variableId) {
            setActionListener((EditProfileActionListener) variable);
        }
        else if (50 == variableId) {
            setData((UserEditProfileDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable EditProfileActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UserEditProfileDataModel Data) {
        // Registers the new model in slot 0 before storing it, so its later property changes reach
        // onFieldChange. Passing null drops the previous registration.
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
                return onChangeData((UserEditProfileDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(UserEditProfileDataModel Data, int fieldId) {
        // Field id 0 means the whole object changed and is treated like new data. Id 189 sets 0x4,
        // which only the avatar mask 0x15 contains, and id 84 sets 0x8, which only the groups mask
        // 0x1b contains. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps any bits set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileActionListener actionListener = mActionListener;
        AvatarInfo dataAvatar = null;
        UserEditProfileDataModel data = mData;
        List dataGroups = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers a new model, field 189 and full invalidation. For example, a 189 change
            // yields 0x4 and reloads only the avatar.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (data != null) {
                        dataAvatar = data.getAvatar();
                    }
            }
            // 0x1b includes the listener bit because the group views are built with the listener.
            // With null data the groups stay null and are passed on as null.
            if (((dirtyFlags & 0x1bL) != 0)) {
                    if (data != null) {
                        dataGroups = data.getGroups();
                    }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            UserEditProfileDataModel.addGroupViews(this.profileInfo, dataGroups, actionListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation because mCallback1 never changes.
            this.userAvatar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            UserUtils.loadAvatar(this.userAvatar, dataAvatar, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditProfileActionListener actionListener = mActionListener;
        boolean actionListenerJavaLangObjectNull = false;



        // sourceId is not checked, since the single callback is the only one routed here. A click
        // does nothing while no listener is set.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {


            actionListener.onSaveClicked();
        }
    }
}
