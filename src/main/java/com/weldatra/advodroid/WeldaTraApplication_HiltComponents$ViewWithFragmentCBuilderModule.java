package com.weldatra.advodroid;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = WeldaTraApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
      WeldaTraApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
