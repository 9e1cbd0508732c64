package com.weldatra.advodroid;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = WeldaTraApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
public interface WeldaTraApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bindFragmentComponentBuilder(
      WeldaTraApplication_HiltComponents$FragmentC.Builder builder);
}
