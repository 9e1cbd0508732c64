/*
 * Declares the note screen's views, the included bottom action bar binding, and three variables:
 * the bottom bar data, the feed item shown in the card, and the handler for bar buttons. The
 * concrete binding stores each variable and schedules a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public abstract class ActivityNoteBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final ScActionLayoutBinding bottomactionbar;

  public final View divider;

  public final CardView noteCard;

  public final AppCompatTextView noteContent;

  public final AppCompatTextView noteContentTitle;

  /**
   * Passed to the included bottom bar on rebind. It is null until setBottomBarData is called.
   */
  public ScBottomActionBar mBottomBarData;

  /**
   * The feed item whose title, description and border color fill the card. It may be null.
   */
  public Feed mData;

  /**
   * Passed on to the bottom bar binding on rebind.
   */
  public SCActionClickHandler mBottomBarButtonHandler;

  public ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ScActionLayoutBinding bottomactionbar, View divider,
      CardView noteCard, AppCompatTextView noteContent, AppCompatTextView noteContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomactionbar = bottomactionbar;
    this.divider = divider;
    this.noteCard = noteCard;
    this.noteContent = noteContent;
    this.noteContentTitle = noteContentTitle;
  }

  public abstract void setBottomBarData(ScBottomActionBar bottomBarData);

  public abstract void setData(Feed data);

  public abstract void setBottomBarButtonHandler(SCActionClickHandler bottomBarButtonHandler);
}
