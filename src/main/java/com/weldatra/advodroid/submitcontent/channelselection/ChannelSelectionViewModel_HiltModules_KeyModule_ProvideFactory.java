/*
 * Dagger factory for KeyModule's key string. get() and the static provide() both return it, after
 * checking that the module method did not return null.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelSelectionViewModel_HiltModules.KeyModule.provide());
  }
}
