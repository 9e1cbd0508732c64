/*
 * Holds the state that profile cards share, as an observable data-binding model. Every setter
 * except setProfileId stores its value and then notifies the matching BR property, so bound views
 * refresh. Marking the card as the current user's also overwrites the profile id with the one
 * StateManager holds for the application. Call setIsCurrentUser after setProfileId when both are
 * set, or the id you passed is replaced. Subclasses identify their card through getCardType.
 */
package com.weldatra.advodroid.userprofile.cards.datamodels.base;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;

public abstract class BaseUserProfileCardModel extends BaseObservable {
  public String mProfileId;
  public boolean mIsCurrentUser;
  public ApplicationConstants.ShortListType mShortLisType;
  public boolean mShowEmptyState;
  public boolean mStopLoadingAnimation;

  public CommonEmptyViewBinding mCommonEmptyViewBinder;

  public boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public String getProfileId() {
    return mProfileId;
  }

  public ApplicationConstants.ShortListType getShortListType() {
    return mShortLisType;
  }

  public boolean getShowEmptyState() {
    return mShowEmptyState;
  }

  public boolean getStopLoadingAnimation() {
    return mStopLoadingAnimation;
  }

  public void setIsCurrentUser(boolean isCurrentUser) {
    mIsCurrentUser = isCurrentUser;
    // Only true replaces the id; false keeps whatever setProfileId stored last, and the
    // notification still fires in both cases.
    if (isCurrentUser) {
      mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
    }
    notifyPropertyChanged(BR.isCurrentUser);
  }

  public void setProfileId(String profileId) {
    mProfileId = profileId;
  }

  public void setShortListType(ApplicationConstants.ShortListType shortListType) {
    mShortLisType = shortListType;
    notifyPropertyChanged(BR.shortListType);
  }

  public void setShowEmptyState(boolean showEmptyState) {
    mShowEmptyState = showEmptyState;
    notifyPropertyChanged(BR.showEmptyState);
  }

  public void setStopLoadingAnimation(boolean showLoading) {
    mStopLoadingAnimation = showLoading;
    notifyPropertyChanged(BR.stopLoadingAnimation);
  }

  /**
   * Each concrete card returns the string that names its own card kind.
   */
  public abstract String getCardType();

}
