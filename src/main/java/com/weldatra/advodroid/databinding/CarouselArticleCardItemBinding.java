/*
 * Binding base for one article card in a carousel: a background AspectRatioImageView with a
 * loading ProgressBar, and two variables, the feed item and its position, each set through an
 * abstract setter.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

public abstract class CarouselArticleCardItemBinding extends ViewDataBinding {
    public final AspectRatioImageView background;

    public final ProgressBar loading;

    public Feed mData;

    /**
     * Boxed Integer, so it starts as null rather than 0 until a value is assigned.
     */
    public Integer mPosition;

    public CarouselArticleCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioImageView background
        , ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.loading = loading;
    }

    public abstract void setData(Feed data);

    public abstract void setPosition(Integer position);
}
