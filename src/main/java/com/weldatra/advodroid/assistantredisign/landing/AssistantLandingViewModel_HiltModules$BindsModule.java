package com.weldatra.advodroid.assistantredisign.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AssistantLandingViewModel_HiltModules$BindsModule {
  private AssistantLandingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel")
  @HiltViewModelMap
  public abstract ViewModel bind(AssistantLandingViewModel vm);
}
