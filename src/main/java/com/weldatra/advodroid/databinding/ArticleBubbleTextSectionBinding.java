/*
 * Abstract binding for an article card's speech-bubble text section. It holds the source label,
 * feed time, lock icon, source dot, user avatar and outer linear layout, along with a
 * click-handler variable and an ArticleCardModel data variable. The concrete subclass implements
 * both setters to mark the section dirty and rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleBubbleTextSectionBinding extends ViewDataBinding {
  public final TextView articleSource;

  /**
   * Outer container of the section; the concrete binding receives it from bindings[0], the root of
   * the layout.
   */
  public final LinearLayout bubbletext;

  public final TextView feedTime;

  public final ImageView lockedContent;

  public final ImageView sourceDot;

  public final ImageView userAvatar;

  public BaseArticleCardClickHandler mButtonHandler;

  public ArticleCardModel mData;

  public ArticleBubbleTextSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleSource, LinearLayout bubbletext, TextView feedTime,
      ImageView lockedContent, ImageView sourceDot, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSource = articleSource;
    this.bubbletext = bubbletext;
    this.feedTime = feedTime;
    this.lockedContent = lockedContent;
    this.sourceDot = sourceDot;
    this.userAvatar = userAvatar;
  }

  public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

  public abstract void setData(ArticleCardModel data);
}
