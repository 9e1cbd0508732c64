/*
 * Abstract binding for a content list screen built on a MotionLayout body. It exposes the title
 * bar, tabs, view pager and fallback container, along with the ContentListActivityDataModel that
 * the concrete subclass binds into them.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;

public abstract class ContentListActivityViewBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so callers must cast it to use any subtype method.
   */
  public final View appbarStub;
  public final AppCompatTextView appbarTitle;
  public final MotionLayout body;
  public final FrameLayout rootContainer;
  public final AppCompatTextView secondaryTitle;
  public final TabLayout tabs;
  public final RelativeLayout titleBarContainer;
  public final Toolbar toolbarContentList;
  public final ImageView toolbarImage;
  public final ViewPager viewPager;

  /**
   * Set through setData; the subclass reads the title, the subtitle and the visibility flag from
   * it.
   */
  public ContentListActivityDataModel mData;

  /**
   * Receives views that the subclass has already cast from its mapped array, in the order the
   * subclass passes them.
   */
  public ContentListActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View appbarStub, AppCompatTextView appbarTitle, MotionLayout body, FrameLayout rootContainer, AppCompatTextView secondaryTitle, TabLayout tabs, RelativeLayout titleBarContainer, Toolbar toolbarContentList, ImageView toolbarImage, ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.appbarStub = appbarStub;
    this.appbarTitle = appbarTitle;
    this.body = body;
    this.rootContainer = rootContainer;
    this.secondaryTitle = secondaryTitle;
    this.tabs = tabs;
    this.titleBarContainer = titleBarContainer;
    this.toolbarContentList = toolbarContentList;
    this.toolbarImage = toolbarImage;
    this.viewPager = viewPager;
  }

  /**
   * The subclass registers the model for change callbacks here and schedules a rebind.
   */
  public abstract void setData(ContentListActivityDataModel data);
}
