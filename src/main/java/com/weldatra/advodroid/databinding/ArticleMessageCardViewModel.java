/*
 * Holds the views and bound values of an article message card. These include a bubble layout with
 * title, description, time, source dot and avatar views, a lock icon, a top bar, and two included
 * sections for attribution and bottom actions. The view and nested-binding references are final
 * and set once by the constructor. The model, position, two click handlers and bottom-bar data
 * stay mutable for a subclass to fill and bind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleMessageCardViewModel extends ViewDataBinding {
  public final TextView articleSource;

  /**
   * The two included sections are bindings in their own right, so they are held as binding objects
   * rather than views.
   */
  public final ArticleAttributionSectionBinding attribution;

  public final ScActionLayoutBinding bottomactionbar;

  public final BubbleLayout bubbleMessageCard;

  public final TextView cardTitle;

  public final TextView descriptionText;

  public final TextView feedTime;

  public final LinearLayout layoutUserMessageCard;

  public final ImageView lockedContent;

  public final ImageView sourceDot;

  public final View topbar;

  public final ImageView userAvatar;

  /**
   * Bound values with the same shape as ArticleCardViewModel's, except that the model type is
   * ArticleMessageModel.
   */
  public ArticleMessageModel mData;

  public int mPosition;

  public SCActionClickHandler mBottomBarButtonHandler;

  public BaseArticleCardClickHandler mButtonHandler;

  public ScBottomActionBar mBottomBarData;

  public ArticleMessageCardViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleSource, ArticleAttributionSectionBinding attribution,
      ScActionLayoutBinding bottomactionbar, BubbleLayout bubbleMessageCard, TextView cardTitle,
      TextView descriptionText, TextView feedTime, LinearLayout layoutUserMessageCard,
      ImageView lockedContent, ImageView sourceDot, View topbar, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.attribution = attribution;
    this.bottomactionbar = bottomactionbar;
    this.bubbleMessageCard = bubbleMessageCard;
    this.cardTitle = cardTitle;
    this.descriptionText = descriptionText;
    this.feedTime = feedTime;
    this.layoutUserMessageCard = layoutUserMessageCard;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
    this.topbar = topbar;
    this.userAvatar = userAvatar;
  }
}
