/*
 * Dagger factory for AssistantModule's SubmissionStatsClickHandler binding. It keeps the module
 * and one provider for each of the handler's two dependencies, and get() resolves both and passes
 * them to provideSubmissionClickHandler.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.util.EventQueue;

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
public final class AssistantModule_ProvideSubmissionClickHandlerFactory implements Factory<SubmissionStatsClickHandler> {
  private final AssistantModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<EventQueue> eventQueueProvider;

  public AssistantModule_ProvideSubmissionClickHandlerFactory(AssistantModule module,
      Provider<CacheManager> cacheManagerProvider, Provider<EventQueue> eventQueueProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.eventQueueProvider = eventQueueProvider;
  }

  // Keeps no instance, so every call builds a new handler.
  @Override
  public SubmissionStatsClickHandler get() {
    return proxyProvideSubmissionClickHandler(module, cacheManagerProvider.get(), eventQueueProvider.get());
  }

  // Static path for callers that already hold the module and both dependencies;
  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static SubmissionStatsClickHandler proxyProvideSubmissionClickHandler(
      AssistantModule instance, CacheManager cacheManager, EventQueue eventQueue) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionClickHandler(cacheManager, eventQueue));
  }
}
