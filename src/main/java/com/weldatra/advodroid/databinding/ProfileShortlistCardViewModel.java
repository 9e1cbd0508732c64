/*
 * Base class for the shortlist card wrapper layout; it holds the root, the included shortlist card
 * binding, and the model and profile click handler that the subclass forwards to that child.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

public abstract class ProfileShortlistCardViewModel extends ViewDataBinding {

    public ShortListCardModel mData;
    public UserProfileClickHandler mProfileClickHandler;
    public final LinearLayout root;
    /**
     * Child binding for the included card; the subclass drives its variables and its pending
     * bindings.
     */
    public final ProfileShortlistCardBinding shortListCardItem;

    public ProfileShortlistCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, ProfileShortlistCardBinding shortListCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shortListCardItem = shortListCardItem;
    }
}
