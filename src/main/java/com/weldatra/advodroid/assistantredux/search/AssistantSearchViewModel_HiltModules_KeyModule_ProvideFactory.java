/*
 * Provides the String key from AssistantSearchViewModel_HiltModules.KeyModule.provide(), through
 * both the instance get() and the static provide(). It fails with an error if that key is null.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantSearchViewModel_HiltModules.KeyModule.provide());
  }
}
