/*
 * Declares a binding for a promoted channel card. It holds the card's background and overlay
 * images, channel name, follower count, follow button image and loading spinner, plus a
 * CarouselPromotedChannelCard data variable and a BaseArticleCardClickHandler for button events,
 * both set through abstract setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class PromotedChannelCardViewModel extends ViewDataBinding {
    public final ImageView background;

    public final TextView channelName;

    public final ImageView followbutton;

    public final TextView followerCount;

    public final ImageView imageoverlay;

    public final ProgressBar loading;

    /**
     * Starts null; unlike the final view fields, this reference and mData can be replaced after
     * construction.
     */
    public BaseArticleCardClickHandler mButtonHandler;

    public CarouselPromotedChannelCard mData;

    public PromotedChannelCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , TextView channelName
        , ImageView followbutton
        , TextView followerCount
        , ImageView imageoverlay
        , ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.channelName = channelName;
        this.followbutton = followbutton;
        this.followerCount = followerCount;
        this.imageoverlay = imageoverlay;
        this.loading = loading;
    }

    public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

    public abstract void setData(CarouselPromotedChannelCard data);
}
