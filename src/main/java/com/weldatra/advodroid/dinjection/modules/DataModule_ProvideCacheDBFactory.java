/*
 * Dagger factory for DataModule's CacheApplicationDataBase binding. get() pulls a Context from its
 * provider and calls provideCacheDB, which builds the in-memory Room database.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideCacheDBFactory implements Factory<CacheApplicationDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideCacheDBFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Holds no instance, so every call creates a separate, empty in-memory database.
  @Override
  public CacheApplicationDataBase get() {
    return proxyProvideCacheDataBase(module, contextProvider.get());
  }

  // Rejects a null return from the module method with NullPointerException.
  public static CacheApplicationDataBase proxyProvideCacheDataBase(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDB(context));
  }
}
