package com.weldatra.advodroid.assistantredux;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AssistantDetailsViewModel_HiltModules$BindsModule {
  private AssistantDetailsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel")
  @HiltViewModelMap
  public abstract ViewModel bind(AssistantDetailsViewModel vm);
}
