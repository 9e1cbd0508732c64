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
public abstract class EditUserProfileViewModel_HiltModules$BindsModule {
  private EditUserProfileViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel")
  public abstract ViewModel bind(EditUserProfileViewModel vm);
}
