/*
 * Abstract binding for the edit-profile screen. It holds the screen's views, a
 * UserEditProfileDataModel and an EditProfileActionListener, and offers static inflaters that
 * build the concrete binding from the layout through ViewDataBinding. Subclasses implement the two
 * setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class FragmentEditUserProfileBinding extends ViewDataBinding {
    /**
     * The data and listener fields are non-final and are set through the abstract setters, unlike
     * the view fields, which the constructor fixes.
     */
    public UserEditProfileDataModel mData;
    public final ImageView addPhoto;
    public final CoordinatorLayout editProfileCoordinator;
    public EditProfileActionListener mActionListener;
    public final SCMultiStateView multistateUserInfo;
    public final LinearLayout profileInfo;
    public final ImageView userAvatar;

    public FragmentEditUserProfileBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView addPhoto, CoordinatorLayout editProfileCoordinator
            , SCMultiStateView multistateUserInfo, LinearLayout profileInfo
            , ImageView userAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.addPhoto = addPhoto;
        this.editProfileCoordinator = editProfileCoordinator;
        this.multistateUserInfo = multistateUserInfo;
        this.profileInfo = profileInfo;
        this.userAvatar = userAvatar;
    }

    public static FragmentEditUserProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserProfileBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type; attachToRoot decides whether the inflated view is added to root.
        return (FragmentEditUserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmen_user_profile_edit, root, attachToRoot, bindingComponent);
    }

    public abstract void setActionListener(EditProfileActionListener actionListener);

    public abstract void setData(UserEditProfileDataModel data);
}
