/*
 * Dagger factory that supplies the String key from
 * AssistantLandingViewModel_HiltModules.KeyModule.provide and fails if that returns null.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AssistantLandingViewModel_HiltModules.KeyModule.provide());
  }
}
