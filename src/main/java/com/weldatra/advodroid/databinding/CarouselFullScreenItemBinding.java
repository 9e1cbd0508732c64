/*
 * Binding base for a full-screen carousel page: a PhotoView for the image and a loading
 * ProgressBar. It also holds three variables, a PlainConsumer click handler, the feed item and its
 * position, each with an abstract setter.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.PlainConsumer;

public abstract class CarouselFullScreenItemBinding extends ViewDataBinding {
    public final PhotoView image;

    public final ProgressBar loading;

    public PlainConsumer mClickHandler;

    public Feed mData;

    /**
     * Boxed Integer, so it is null, not 0, until set.
     */
    public Integer mPosition;

    public CarouselFullScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView image
        , ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.loading = loading;
    }

    public abstract void setClickHandler(PlainConsumer clickHandler);

    public abstract void setData(Feed data);

    public abstract void setPosition(Integer position);
}
