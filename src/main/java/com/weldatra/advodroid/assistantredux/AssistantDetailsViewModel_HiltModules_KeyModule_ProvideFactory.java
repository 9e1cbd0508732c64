/*
 * Dagger factory for the String given by the Hilt key module's provide method. get delegates to
 * provide, which rejects a null return.
 */
package com.weldatra.advodroid.assistantredux;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantDetailsViewModel_HiltModules.KeyModule.provide());
  }
}
