/*
 * Binding base for a carousel card in the activity feed: a RecyclerView named carousel, a
 * CarouselCardModel as data, and an article-card click handler. The model and the handler are set
 * through abstract setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class CarouselCardViewModel extends ViewDataBinding {
    public final RecyclerView carousel;

    public BaseArticleCardClickHandler mButtonHandler;

    public CarouselCardModel mData;

    public CarouselCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView carousel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

    public abstract void setData(CarouselCardModel data);
}
