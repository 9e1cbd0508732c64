/*
 * Dagger factory for DataModule's FeedRepository binding. get() fetches a FeedDataRepository from
 * its provider and returns it through provideFeedRepository typed as FeedRepository.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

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
public final class DataModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final DataModule module;

  private final Provider<FeedDataRepository> feedDataRepositoryProvider;

  public DataModule_ProvideFeedRepositoryFactory(DataModule module,
      Provider<FeedDataRepository> feedDataRepositoryProvider) {
    this.module = module;
    this.feedDataRepositoryProvider = feedDataRepositoryProvider;
  }

  // Stores no result, so each call reaches the provider and the module method again.
  @Override
  public FeedRepository get() {
    return proxyProvideFeedRepository(module, feedDataRepositoryProvider.get());
  }

  // Static variant that needs no factory object; checkNotNullFromProvides turns a null from the
  // module into a NullPointerException.
  public static FeedRepository proxyProvideFeedRepository(DataModule instance,
      FeedDataRepository feedDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(feedDataRepository));
  }
}
