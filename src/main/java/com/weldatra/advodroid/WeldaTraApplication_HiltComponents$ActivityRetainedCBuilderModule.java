package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
      WeldaTraApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
