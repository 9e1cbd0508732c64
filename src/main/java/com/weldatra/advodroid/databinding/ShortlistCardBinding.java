/*
 * Declares the binding base for a shortlist card. It holds a data-list container, an image layout,
 * a multi-state view, a see-all text and a title icon, all final and supplied by the subclass
 * constructor. It also holds the ShortListCardModel and ShortListCardModelClickHandler variables
 * in mData and mCardClickHandler. The abstract setData and setCardClickHandler leave to a subclass
 * how those variables are stored and turned into view updates.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

public abstract class ShortlistCardBinding extends ViewDataBinding {
    public final LinearLayout dataList;
    public final RelativeLayout imageLayout;
    public final SCMultiStateView multistate;
    public final TextView seeall;
    public final ImageView titleicon;
    public ShortListCardModel mData;
    public ShortListCardModelClickHandler mCardClickHandler;

    public ShortlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataList
        , RelativeLayout imageLayout
        , SCMultiStateView multistate
        , TextView seeall
        , ImageView titleicon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.seeall = seeall;
        this.titleicon = titleicon;
    }
    public abstract void setData(ShortListCardModel data);
    public abstract void setCardClickHandler(ShortListCardModelClickHandler cardClickHandler);
}
