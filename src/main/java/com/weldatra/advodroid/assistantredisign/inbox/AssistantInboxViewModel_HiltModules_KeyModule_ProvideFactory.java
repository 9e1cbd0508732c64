/*
 * Supplies the inbox view model's key string from
 * AssistantInboxViewModel_HiltModules.KeyModule.provide; checkNotNullFromProvides throws if
 * provide returns null, and get simply delegates to provideNotNullKey.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideNotNullKey();
  }

  public static String provideNotNullKey() {
    return Preconditions.checkNotNullFromProvides(AssistantInboxViewModel_HiltModules.KeyModule.provide());
  }
}
