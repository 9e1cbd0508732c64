/*
 * Declares the views and variables shared by the square article card binding. The views are the
 * included attribution, bubble text and bottom action bar bindings, the square background image,
 * the card root and a loading progress bar. The five variables are set and read by a subclass
 * during binding. The constructor only stores the references it is given; mapping them from the
 * layout and all update logic belong to the concrete subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleCardSquareViewModel extends ViewDataBinding {

    public final ArticleAttributionSectionBinding attribution;
    public final AspectRatioImageView backgroundSquare;
    public final ScActionLayoutBinding bottomactionbar;
    public final ArticleBubbleTextSectionBinding bubbletextlayout;
    public final ConstraintLayout cardBase;
    public final ProgressBar loading;

    /**
     * These fields are public and mutable. The subclass setters write them, and its
     * executeBindings and click callback read them.
     */
    public ScBottomActionBar mBottomBarData;
    public ArticleCardSquareModel mData;
    public SCActionClickHandler mBottomBarButtonHandler;
    public BaseArticleCardClickHandler mButtonHandler;
    public int mPosition;

    public ArticleCardSquareViewModel(Object _bindingComponent, View _root,
        int _localFieldCount
        , ArticleAttributionSectionBinding Attribution
        , AspectRatioImageView BackgroundSquare
        , ScActionLayoutBinding BottomActionLayout
        , ArticleBubbleTextSectionBinding BubbleTextLayout
        , ConstraintLayout CardBase
        , ProgressBar Loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = Attribution;
        this.backgroundSquare = BackgroundSquare;
        this.bottomactionbar = BottomActionLayout;
        this.bubbletextlayout = BubbleTextLayout;
        this.cardBase = CardBase;
        this.loading = Loading;
    }
}
