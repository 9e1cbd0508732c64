/*
 * Declares the binding for the profile group-info short-list card. It holds the card's root
 * LinearLayout and fields for a profile click handler and the card model. The constructor only
 * passes the base arguments on and stores the root view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel;

public abstract class UserProfileGroupInfoShortlistCardBinding extends ViewDataBinding {

    public final LinearLayout root;

    public UserProfileClickHandler mProfileClickHandler;
    public ProfileGroupInfoShortListCardModel mData;

    public UserProfileGroupInfoShortlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;

    }
}
