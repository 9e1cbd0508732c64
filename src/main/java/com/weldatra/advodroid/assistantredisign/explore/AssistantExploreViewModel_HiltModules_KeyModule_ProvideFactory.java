/*
 * Supplies the String key for AssistantExploreViewModel by calling KeyModule.provide.
 * Preconditions.checkNotNullFromProvides throws if that method returns null.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideNotNullKey();
  }

  public static String provideNotNullKey() {
    return Preconditions.checkNotNullFromProvides(AssistantExploreViewModel_HiltModules.KeyModule.provide());
  }
}
