package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bindViewModelComponentBuilder(
      WeldaTraApplication_HiltComponents$ViewModelC.Builder builder);
}
