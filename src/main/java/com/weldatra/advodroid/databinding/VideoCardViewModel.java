/*
 * Declares the views of a video feed card, including three nested bindings for the attribution,
 * text and bottom action bar sections, along with five bindable fields. The bindable fields cover
 * the card position, two click handlers, the bottom bar data and the video card model. The
 * constructor only stores the view references; subclass setters write the bindable fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class VideoCardViewModel extends ViewDataBinding {
  @NonNull
  public final ArticleAttributionSectionBinding attribution;

  @NonNull
  public final ImageView backgroundVideoCard;

  @NonNull
  public final ScActionLayoutBinding bottomactionbar;

  @NonNull
  public final ArticleTextSectionBinding cardtextsection;

  @NonNull
  public final ImageView imageoverlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView textView;

  /**
   * Read only when the card is clicked, and passed to the card click handler; no bound view
   * depends on it.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public BaseArticleCardClickHandler mButtonHandler;

  @Bindable
  public ScBottomActionBar mBottomBarData;

  @Bindable
  public VideoCardModel mData;

  @Bindable
  public SCActionClickHandler mBottomBarButtonHandler;

  public VideoCardViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAttributionSectionBinding attribution, ImageView backgroundVideoCard,
      ScActionLayoutBinding bottomactionbar, ArticleTextSectionBinding cardtextsection,
      ImageView imageoverlay, ProgressBar loading, ImageView play, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.backgroundVideoCard = backgroundVideoCard;
    this.bottomactionbar = bottomactionbar;
    this.cardtextsection = cardtextsection;
    this.imageoverlay = imageoverlay;
    this.loading = loading;
    this.play = play;
    this.textView = textView;
  }
}
