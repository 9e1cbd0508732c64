/*
 * Abstract binding for a profile group row: a header with an icon, a title, an expand icon and an
 * end icon, a container for child views, and the Group it shows. Callers create it with inflate,
 * which inflates main_profile_group_container without a parent and without attaching it, so the
 * caller must add the root view itself. The subclass implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class MainProfileGroupContainerBinding extends ViewDataBinding {
    public final AppCompatImageView containerIcon;
    public final TextView containerTitle;
    public final AppCompatImageView expandIcon;
    public final ConstraintLayout groupContainerHeader;
    public final AppCompatImageView inputEndIcon;
    public final LinearLayout viewsContainer;
    /**
     * Set through setData; null until a group is set.
     */
    public Group mData;

    public MainProfileGroupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView containerIcon, TextView containerTitle, AppCompatImageView expandIcon
        , ConstraintLayout groupContainerHeader, AppCompatImageView inputEndIcon, LinearLayout viewsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerIcon = containerIcon;
        this.containerTitle = containerTitle;
        this.expandIcon = expandIcon;
        this.groupContainerHeader = groupContainerHeader;
        this.inputEndIcon = inputEndIcon;
        this.viewsContainer = viewsContainer;
    }
    public abstract void setData(Group Data);
    public static MainProfileGroupContainerBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainProfileGroupContainerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach false, no parent layout params are applied and the root
        // comes back unattached.
        return (MainProfileGroupContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_profile_group_container, null, false, bindingComponent);
    }
}
