/*
 * Dagger factory for DataModule's ApplicationDataBase binding. get() takes a Context from its
 * provider and hands it to provideApplicationDB, which builds the Room database.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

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
public final class DataModule_ProvideApplicationDBFactory implements Factory<ApplicationDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideApplicationDBFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The factory caches nothing, so each call reaches the module method and builds a new database
  // object.
  @Override
  public ApplicationDataBase get() {
    return proxyProvideApplicationDataBase(module, contextProvider.get());
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static ApplicationDataBase proxyProvideApplicationDataBase(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDB(context));
  }
}
