package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bindServiceComponentBuilder(
      WeldaTraApplication_HiltComponents$ServiceC.Builder builder);
}
