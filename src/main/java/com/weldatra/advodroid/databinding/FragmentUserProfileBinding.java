/*
 * Declares the view and variable fields of the user-profile screen binding, and the entry points
 * that inflate it. The three-argument inflate supplies the default binding component to the
 * four-argument form. That form passes R.layout.fragment_user_profile to
 * ViewDataBinding.inflateInternal and casts the result to this type, so whatever binding the
 * layout maps to must extend it. The constructor only stores the views it is given. Reading mData
 * and mProfileClickHandler is left to the subclass when it rebinds or handles clicks.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Current model. It is null until setData runs, so every reader must handle null.
   */
  @Nullable
  public UserProfileCardModel mData;

  /**
   * Receiver of the screen's clicks. The implementation in this package skips clicks while it is
   * null.
   */
  @Nullable
  public UserProfileClickHandler mProfileClickHandler;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final View cardSeparator;

  @NonNull
  public final MotionLayout container;

  @NonNull
  public final Button editprofile;

  @NonNull
  public final LinearLayout mainInfoContainer;

  @NonNull
  public final SCMultiStateView multistateUserActivity;

  @NonNull
  public final TextView pronouns;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Space spaceButton;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final SCMultiStateView userMainInfo;

  @NonNull
  public final RecyclerView userdata;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable registration slots. The
   * views are stored as given, in the order the subclass casts them from its bindings array.
   */
  public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appbarTitle, View cardSeparator, MotionLayout container, Button editprofile,
      LinearLayout mainInfoContainer, SCMultiStateView multistateUserActivity, TextView pronouns,
      Button registerButton, Space spaceButton, TextView statusMessage,
      SwipeRefreshLayout swipeContainer, Toolbar toolbarProfile, ImageView userAvatar,
      LinearLayout userInfo, SCMultiStateView userMainInfo, RecyclerView userdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.cardSeparator = cardSeparator;
    this.container = container;
    this.editprofile = editprofile;
    this.mainInfoContainer = mainInfoContainer;
    this.multistateUserActivity = multistateUserActivity;
    this.pronouns = pronouns;
    this.registerButton = registerButton;
    this.spaceButton = spaceButton;
    this.statusMessage = statusMessage;
    this.swipeContainer = swipeContainer;
    this.toolbarProfile = toolbarProfile;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userMainInfo = userMainInfo;
    this.userdata = userdata;
  }

  /**
   * Left abstract so the implementation can register the model for change tracking and mark
   * bindings dirty when it is replaced.
   */
  public abstract void setData(@Nullable UserProfileCardModel data);

  @Nullable
  public UserProfileClickHandler getProfileClickHandler() {
    return mProfileClickHandler;
  }

  public abstract void setProfileClickHandler(@Nullable UserProfileClickHandler profileClickHandler);

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root, no parent
    // layout params are applied.
    return (FragmentUserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }
}
