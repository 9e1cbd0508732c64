/*
 * Declares the views and bound variables of the profile group info short-list card;
 * ProfileGroupInfoShortListCardBindingImpl supplies the setters and fills fieldsList from the
 * model's group.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileGroupInfoShortListCardBinding extends ViewDataBinding {

    /**
     * Bound variables written by the subclass setters; only mData drives binding, and the click
     * handler is stored without being marked dirty.
     */
    public com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler mCardClickHandler;
    public com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel mData;
    public final android.widget.TextView cardTitle;
    public final android.widget.LinearLayout fieldsList;
    public final android.widget.LinearLayout profileInfoGroupContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout profileInfoGroupContainerTitle;
    public final android.widget.ImageView titleIcon;

    public ProfileGroupInfoShortListCardBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.TextView cardTitle, android.widget.LinearLayout fieldsList,
        android.widget.LinearLayout profileInfoGroupContainer,
        androidx.constraintlayout.widget.ConstraintLayout profileInfoGroupContainerTitle,
        android.widget.ImageView titleIcon) {
        // localFieldCount tells the base class how many observable objects this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardTitle = cardTitle;
        this.fieldsList = fieldsList;
        this.profileInfoGroupContainer = profileInfoGroupContainer;
        this.profileInfoGroupContainerTitle = profileInfoGroupContainerTitle;
        this.titleIcon = titleIcon;
    }
}
