/*
 * Declares typed view references and two variable slots for the channel screen's data binding, and
 * leaves the binding work to a subclass. The subclass constructor finds each view and passes it in
 * here, together with the binding component, root view and local field count for ViewDataBinding.
 * The subclass then implements the two setters, which push a handler activity and a feed data
 * model into these views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;

/**
 * Every view field is final and assigned once in the constructor. The only fields that change
 * later are mButtonHandler and mData, which the setters assign.
 */
public abstract class ChannelActivityViewModel extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final FrameLayout body;

  public final AppCompatTextView channelDescription;

  public final AppCompatImageView channelFollowCheck;

  public final ImageView channelImage;

  public final AppCompatTextView channelTitle;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final AppCompatButton joinButton;

  public final TextView joinedCount;

  public final Toolbar toolbarActivityChannel;

  public final Toolbar toolbarDeeplink;

  public final ConstraintLayout toolbarTintView;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTitle2;

  /**
   * Target of join-button clicks. ChannelActivityViewModelImpl reads it when the click happens, so
   * replacing it or leaving it null needs no view rebind.
   */
  public ChannelFeedActivity mButtonHandler;

  /**
   * Supplies the texts, image, follow state and toolbar visibility. The implementation subscribes
   * to its change notifications through local field slot 0.
   */
  public ChannelFeedDataModel mData;

  /**
   * Arguments must arrive in the declared order. Several share a type (four Guidelines, two
   * Toolbars, four AppCompatTextViews), so a swapped pair would still compile and bind the wrong
   * view.
   */
  public ChannelActivityViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout body, AppCompatTextView channelDescription,
      AppCompatImageView channelFollowCheck, ImageView channelImage, AppCompatTextView channelTitle,
      CollapsingToolbarLayout collapsingToolbar, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      AppCompatButton joinButton, TextView joinedCount, Toolbar toolbarActivityChannel,
      Toolbar toolbarDeeplink, ConstraintLayout toolbarTintView, AppCompatTextView tvTitle,
      AppCompatTextView tvTitle2) {
    // ViewDataBinding must be set up first. _localFieldCount sets how many observable slots it
    // tracks, and ChannelActivityViewModelImpl passes 1, for the data model.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.body = body;
    this.channelDescription = channelDescription;
    this.channelFollowCheck = channelFollowCheck;
    this.channelImage = channelImage;
    this.channelTitle = channelTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.joinButton = joinButton;
    this.joinedCount = joinedCount;
    this.toolbarActivityChannel = toolbarActivityChannel;
    this.toolbarDeeplink = toolbarDeeplink;
    this.toolbarTintView = toolbarTintView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind instead of touching
   * views directly.
   */
  public abstract void setButtonHandler(ChannelFeedActivity buttonHandler);

  /**
   * Implementations re-register change observation on the new model before marking it dirty, so
   * later field changes on it reach the binding.
   */
  public abstract void setData(ChannelFeedDataModel data);
}
