package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bindViewComponentBuilder(
      WeldaTraApplication_HiltComponents$ViewC.Builder builder);
}
