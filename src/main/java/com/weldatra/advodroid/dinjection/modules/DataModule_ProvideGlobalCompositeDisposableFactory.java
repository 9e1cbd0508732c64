/*
 * Dagger factory for DataModule's CompositeDisposable binding. It needs no dependencies, only the
 * module, whose provideGlobalCompositeDisposable creates a fresh container.
 */
package com.weldatra.advodroid.dinjection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideGlobalCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final DataModule module;

  public DataModule_ProvideGlobalCompositeDisposableFactory(DataModule module) {
    this.module = module;
  }

  // Every call creates a new CompositeDisposable, because the factory holds no instance.
  @Override
  public CompositeDisposable get() {
    return proxyProvideGlobalCompositeDisposable(module);
  }

  // Throws NullPointerException if the module method returns null.
  public static CompositeDisposable proxyProvideGlobalCompositeDisposable(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCompositeDisposable());
  }
}
