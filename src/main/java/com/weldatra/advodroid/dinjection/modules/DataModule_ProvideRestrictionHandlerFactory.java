/*
 * Dagger factory for DataModule's RestrictionHandler binding. It takes no dependencies and calls
 * provideRestrictionHandler on the module it holds.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.restrictions.RestrictionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideRestrictionHandlerFactory implements Factory<RestrictionHandler> {
  private final DataModule module;

  public DataModule_ProvideRestrictionHandlerFactory(DataModule module) {
    this.module = module;
  }

  // Holds nothing, so each call constructs a new RestrictionHandler.
  @Override
  public RestrictionHandler get() {
    return proxyProvideRestrictionHandler(module);
  }

  // Throws NullPointerException if the module returns null.
  public static RestrictionHandler proxyProvideRestrictionHandler(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionHandler());
  }
}
