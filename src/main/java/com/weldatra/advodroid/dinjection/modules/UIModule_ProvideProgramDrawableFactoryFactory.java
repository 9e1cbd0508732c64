/*
 * Supplies a ProgramDrawableFactory for injection by delegating to the held UIModule. get() routes
 * through the static method, which passes on whatever the module returns after a null check, so
 * the same path serves both instance and static callers.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;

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
public final class UIModule_ProvideProgramDrawableFactoryFactory implements Factory<ProgramDrawableFactory> {
  private final UIModule module;

  public UIModule_ProvideProgramDrawableFactoryFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public ProgramDrawableFactory get() {
    return provideProgramDrawableFactory(module);
  }

  public static ProgramDrawableFactory provideProgramDrawableFactory(UIModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() cannot hand null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramDrawableFactory());
  }
}
