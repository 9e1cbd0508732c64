/*
 * Binding base for an intro card: title and description texts, an icon, and a header
 * AspectRatioImageView, all fixed by the constructor. A HeaderCardModel is applied through the
 * abstract setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

public abstract class IntroCardBinding extends ViewDataBinding {
    public final TextView description;

    public final AspectRatioImageView headerImage;

    public final ImageView icon;

    public final TextView title;

    public HeaderCardModel mData;

    /**
     * The two TextView parameters, description and title, sit first and last, so swapping them
     * would compile and bind each text to the other view.
     */
    public IntroCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , AspectRatioImageView headerImage
        , ImageView icon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.headerImage = headerImage;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setData(HeaderCardModel data);
}
