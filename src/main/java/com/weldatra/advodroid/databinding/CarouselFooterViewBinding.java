/*
 * Holds the views of a carousel footer, an error image and a promo text, plus the footer model
 * bound to it; a subclass resolves the views and passes them to the constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;

public abstract class CarouselFooterViewBinding extends ViewDataBinding {

    @NonNull

    public final ImageView errorImage;

    @NonNull

    public final TextView promo;

    /**
     * Read when the footer is clicked rather than bound into views.
     */
    public CarouselFollowingSLFooterModel mData;

    public CarouselFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount

        , ImageView errorImage

        , TextView promo

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.errorImage = errorImage;

        this.promo = promo;

    }

}
