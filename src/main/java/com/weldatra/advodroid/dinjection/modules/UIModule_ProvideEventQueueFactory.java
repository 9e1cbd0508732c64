/*
 * Supplies the EventQueue binding by calling UIModule.provideEventQueue on the given module;
 * checkNotNullFromProvides throws if that returns null. The factory keeps no instance itself; the
 * singleton scope comes from the wrapper Dagger puts around scoped bindings.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.util.EventQueue;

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
public final class UIModule_ProvideEventQueueFactory implements Factory<EventQueue> {
  private final UIModule module;

  public UIModule_ProvideEventQueueFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public EventQueue get() {
    return provideEventQueue(module);
  }

  public static EventQueue provideEventQueue(UIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventQueue());
  }
}
