package com.weldatra.advodroid.userprofile.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class UserProfileViewModel_HiltModules$BindsModule {
  private UserProfileViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel")
  public abstract ViewModel bind(UserProfileViewModel vm);
}
