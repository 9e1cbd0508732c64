/*
 * Binds one carousel article card layout, holding typed references to its views and to three
 * nested section bindings on top of the data binding library's ViewDataBinding base. A subclass
 * resolves the views and nested bindings and hands them to the constructor, which keeps them in
 * final fields. The m-prefixed variables stay public and mutable so the subclass's setters can
 * assign them and its binding pass can read them back.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.customviews.MeasuredViewPager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class CarouselArticlesCardsViewModel extends ViewDataBinding {

    @NonNull

    public final ArticleAttributionSectionBinding attribution;

    @NonNull

    public final ScActionLayoutBinding bottomactionbar;

    @NonNull

    public final ArticleBubbleTextSectionBinding bubbletextlayout;

    @NonNull

    public final FrameLayout cardBase;

    @NonNull

    public final LinearLayout cardText;

    @NonNull

    public final TextView itemsCounter;

    @NonNull

    public final TabLayout sliderIndicator;

    @NonNull

    public final MeasuredViewPager viewPager;

    /**
     * Click handler passed on to the bubble text section and to the pager setup; it is not
     * observed, so later changes inside the handler trigger nothing.
     */
    public BaseArticleCardClickHandler mButtonHandler;

    public ScBottomActionBar mBottomBarData;

    /**
     * Card model whose image count, current page and title drive the counter, indicator visibility
     * and content description.
     */
    public CarouselArticleCardModel mData;

    public SCActionClickHandler mBottomBarButtonHandler;

    /**
     * Assigned by the subclass's setPosition, which marks nothing dirty, so changing it alone
     * schedules no rebind.
     */
    public int mPosition;

    public CarouselArticlesCardsViewModel(Object _bindingComponent, View _root, int _localFieldCount

        , ArticleAttributionSectionBinding attribution

        , ScActionLayoutBinding bottomactionbar

        , ArticleBubbleTextSectionBinding bubbletextlayout

        , FrameLayout cardBase

        , LinearLayout cardText

        , TextView itemsCounter

        , TabLayout sliderIndicator

        , MeasuredViewPager viewPager

    ) {

        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // 6, one slot for each registration id its onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);

        this.attribution = attribution;

        this.bottomactionbar = bottomactionbar;
        this.bubbletextlayout = bubbletextlayout;
        this.cardBase = cardBase;
        this.cardText = cardText;
        this.itemsCounter = itemsCounter;
        this.sliderIndicator = sliderIndicator;
        this.viewPager = viewPager;
    }

}
