/*
 * Supplies the String key bound for the edit-profile view model. get delegates to the static
 * provide, which takes the value from KeyModule and throws if that value is null rather than
 * handing null to the graph.
 */
package com.weldatra.advodroid.userprofile.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditUserProfileViewModel_HiltModules.KeyModule.provide());
  }
}
