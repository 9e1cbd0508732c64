/*
 * Holds the views of an article card layout and the values bound into them: eight final view or
 * nested-binding references fixed at construction, and five mutable bound values.
 * ArticleCardViewModelImpl fills the references from its mapped bindings array. It writes the
 * bound values through setters that also flag which parts of the card need rebinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleCardViewModel extends ViewDataBinding {
  /**
   * Nested binding for an included section. The subclass attaches it as a contained binding, so
   * its changes and pending work roll up into this card.
   */
  public final ArticleAttributionSectionBinding attribution;

  public final AspectRatioImageView backgroundCard;

  public final ScActionLayoutBinding bottomactionbar;

  public final ArticleBubbleTextSectionBinding bubbletextlayout;

  public final LinearLayout cardBase;

  public final ArticleTextSectionBinding cardtextsection;

  public final RelativeLayout layoutBgImageCard;

  public final ProgressBar loading;

  /**
   * Bound values. Assigning them directly sets no dirty flag, so the card rebinds only when they
   * are set through the subclass setters.
   */
  public ArticleCardModel mData;

  public int mPosition;

  public SCActionClickHandler mBottomBarButtonHandler;

  public BaseArticleCardClickHandler mButtonHandler;

  public ScBottomActionBar mBottomBarData;

  public ArticleCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAttributionSectionBinding attribution, AspectRatioImageView backgroundCard,
      ScActionLayoutBinding bottomactionbar, ArticleBubbleTextSectionBinding bubbletextlayout,
      LinearLayout cardBase, ArticleTextSectionBinding cardtextsection,
      RelativeLayout layoutBgImageCard, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.backgroundCard = backgroundCard;
    this.bottomactionbar = bottomactionbar;
    this.bubbletextlayout = bubbletextlayout;
    this.cardBase = cardBase;
    this.cardtextsection = cardtextsection;
    this.layoutBgImageCard = layoutBgImageCard;
    this.loading = loading;
  }
}
