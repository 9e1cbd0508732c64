package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bindActivityComponentBuilder(
      WeldaTraApplication_HiltComponents$ActivityC.Builder builder);
}
