/*
 * Abstract binding for a portrait-style article card. It exposes the title, description, source,
 * time, lock icon, background image and loading indicator, plus layout helpers such as a barrier,
 * a guideline and a spacer. Two child sections, the attribution section and the bottom action bar,
 * are held as nested bindings, so their own variables are bound through those objects. Five
 * bindable variables are declared: the bottom-bar click handler and data, the card click handler,
 * the portrait card model and a position.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleCardPortraitViewModel extends ViewDataBinding {
  public final TextView articleSource;

  public final TextView articleTitle;

  /**
   * Nested binding for the attribution section; it keeps its own data variable and dirty flags
   * apart from this card's.
   */
  public final ArticleAttributionSectionBinding attribution;

  public final ImageView backgroundCardPortrait;

  public final Barrier bottomBarrier;

  public final ScActionLayoutBinding bottomactionbar;

  public final TextView descriptionText;

  public final TextView feedTime;

  public final Guideline guidelineArticleCardPortrait;

  public final LinearLayout layoutDescriptionText;

  public final ProgressBar loading;

  public final ImageView lockedContent;

  public final ImageView sourceDot;

  public final View spacer;

  /**
   * Handler for the bottom action bar, held in a separate variable from mButtonHandler, which
   * belongs to the card itself.
   */
  public SCActionClickHandler mBottomBarButtonHandler;

  public ScBottomActionBar mBottomBarData;

  public BaseArticleCardClickHandler mButtonHandler;

  public ArticleCardPortraitModel mData;

  /**
   * Primitive int, so it reads 0 until a value is assigned.
   */
  public int mPosition;

  public ArticleCardPortraitViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleSource, TextView articleTitle,
      ArticleAttributionSectionBinding attribution, ImageView backgroundCardPortrait,
      Barrier bottomBarrier, ScActionLayoutBinding bottomactionbar, TextView descriptionText,
      TextView feedTime, Guideline guidelineArticleCardPortrait,
      LinearLayout layoutDescriptionText, ProgressBar loading, ImageView lockedContent,
      ImageView sourceDot, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.articleTitle = articleTitle;
    this.attribution = attribution;
    this.backgroundCardPortrait = backgroundCardPortrait;
    this.bottomBarrier = bottomBarrier;
    this.bottomactionbar = bottomactionbar;
    this.descriptionText = descriptionText;
    this.feedTime = feedTime;
    this.guidelineArticleCardPortrait = guidelineArticleCardPortrait;
    this.layoutDescriptionText = layoutDescriptionText;
    this.loading = loading;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
    this.spacer = spacer;
  }
}
