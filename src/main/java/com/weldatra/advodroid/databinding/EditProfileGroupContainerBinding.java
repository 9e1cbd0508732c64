/*
 * Declares the views and bound variables for the edit-profile group container layout: a title
 * TextView, a LinearLayout that holds child views, and the Group and EditProfileActionListener the
 * layout is bound to. Subclasses supply the setters, and the static inflate methods build a
 * binding from the layout.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class EditProfileGroupContainerBinding extends ViewDataBinding {
    public final TextView containerTitle;
    public final LinearLayout viewsContainer;
    public EditProfileActionListener mActionHandler;
    public Group mData;

    public EditProfileGroupContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView containerTitle, LinearLayout viewsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTitle = containerTitle;
        this.viewsContainer = viewsContainer;
    }
    public abstract void setActionHandler(EditProfileActionListener ActionHandler);

    public abstract void setData(Group Data);

    public static EditProfileGroupContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EditProfileGroupContainerBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to its own container.
        return ViewDataBinding.<EditProfileGroupContainerBinding>inflateInternal(inflater, R.layout.edit_profile_group_container, null, false, component);
    }

}
