/*
 * Abstract binding for a layout whose LinearLayout root holds an included short list card. It also
 * keeps the click handler and card model that SubmissionStatsShortlistCardViewModelImpl forwards
 * to that included ShortlistCardBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

public abstract class SubmissionStatsShortlistCardViewModel extends ViewDataBinding {
    public final LinearLayout root;
    /**
     * Child binding that receives mData and mCardClickHandler whenever this binding executes.
     */
    public final ShortlistCardBinding shortListCardItem;
    public ShortListCardModelClickHandler mCardClickHandler;
    public ShortListCardModel mData;

    public SubmissionStatsShortlistCardViewModel(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
        ShortlistCardBinding shortListCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shortListCardItem = shortListCardItem;
    }
}
