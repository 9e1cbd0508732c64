/*
 * Declares the views and bindable variables of an image slider: a pager with a tab indicator, a
 * back button, a caption, a divider and a nested action-bar binding. The constructor stores the
 * views once. The three abstract setters let an implementation store a feed item, the bar data and
 * the bar's button handler, and then schedule a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.TouchSafeViewPager;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public abstract class SliderImageViewBinding extends ViewDataBinding {
  public SCActionClickHandler mBottomBarButtonHandler;
  public ScBottomActionBar mBottomBarData;
  public Feed mData;
  public SliderImageViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton,
        ScActionLayoutBinding bottomactionbar,
        TextView captionView, View divider,
        TabLayout sliderIndicator,
        TouchSafeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomactionbar = bottomactionbar;
        this.captionView = captionView;
        this.divider = divider;
        this.sliderIndicator = sliderIndicator;
        this.viewPager = viewPager;
  }
  public final ImageView backButton;
  /**
   * The nested binding for the included action bar. The bar data and button handler are passed on
   * to it rather than bound to views here.
   */
  public final ScActionLayoutBinding bottomactionbar;
  public final TextView captionView;
  public final View divider;
  public final TabLayout sliderIndicator;
  public final TouchSafeViewPager viewPager;

  public abstract void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler);

  public abstract void setBottomBarData(ScBottomActionBar BottomBarData);

  public abstract void setData(Feed Data);
}
