package com.weldatra.advodroid.userprofile.fragments;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class UserProfileViewModel_HiltModules$KeyModule {
  private UserProfileViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel";
  }
}
