package com.weldatra.advodroid.assistantredux.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AssistantSearchViewModel_HiltModules$BindsModule {
  private AssistantSearchViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel")
  @HiltViewModelMap
  public abstract ViewModel bind(AssistantSearchViewModel vm);
}
