/*
 * Binding base for a Cta card built on a promoted-channel model. It has a background image with an
 * overlay, a text view, a loading ProgressBar and a LinearLayout named followButton. The card
 * model and an article-card click handler are public fields written through abstract setters, and
 * the five views are final and set by the constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class CtaFollowChannelViewModel extends ViewDataBinding {
    public final ImageView background;

    public final LinearLayout followButton;

    public final ImageView imageoverlay;

    public final ProgressBar loading;

    public final TextView textview;

    public BaseArticleCardClickHandler mButtonHandler;

    public CtaPromotedChannelCardModel mData;

    /**
     * The ImageView parameters background and imageoverlay are separated by the LinearLayout;
     * swapping them would still compile.
     */
    public CtaFollowChannelViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , LinearLayout followButton
        , ImageView imageoverlay
        , ProgressBar loading
        , TextView textview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.followButton = followButton;
        this.imageoverlay = imageoverlay;
        this.loading = loading;
        this.textview = textview;
    }

    public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

    public abstract void setData(CtaPromotedChannelCardModel data);
}
