/*
 * Declares typed references to the profile carousel card's views: its list, multistate view, title
 * icon and "see all" text. It also holds fields for a button handler, a profile click handler and
 * the carousel card model. The constructor only stores the views it is given, and this class
 * declares no setters for the three variable fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;

public abstract class ProfileCardViewModel extends ViewDataBinding {
    public final RecyclerView dataList;
    public final RelativeLayout imageLayout;
    public final SCMultiStateView multistate;
    public final LinearLayout root;
    public final TextView seeall;
    public final ImageView titleicon;

    /**
     * Each of these variable fields starts as null, because the constructor does not assign them.
     */
    public BaseArticleCardClickHandler mButtonHandler;
    public UserProfileClickHandler mProfileClickHandler;
    public UserProfileCarouselCardModel mData;

    public ProfileCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataList, RelativeLayout imageLayout, SCMultiStateView multistate,
        LinearLayout root, TextView seeall, ImageView titleicon) {
        // The six views are stored in argument order, so a caller must pass them in exactly that
        // sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.root = root;
        this.seeall = seeall;
        this.titleicon = titleicon;
    }

}
