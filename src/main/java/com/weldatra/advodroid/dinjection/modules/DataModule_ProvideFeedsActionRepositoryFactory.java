/*
 * Dagger factory for DataModule's FeedsActionRepository binding. Its input is a FeedRepository
 * rather than an implementation class, so the action interface resolves to whatever object the
 * FeedRepository binding produced.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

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
public final class DataModule_ProvideFeedsActionRepositoryFactory implements Factory<FeedsActionRepository> {
  private final DataModule module;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public DataModule_ProvideFeedsActionRepositoryFactory(DataModule module,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  // Keeps nothing between calls and asks the FeedRepository provider on each one.
  @Override
  public FeedsActionRepository get() {
    return proxyProvideFeedsActionRepository(module, feedRepositoryProvider.get());
  }

  // Static path usable without a factory; a null from provideFeedsActionRepository throws
  // NullPointerException.
  public static FeedsActionRepository proxyProvideFeedsActionRepository(DataModule instance,
      FeedRepository feedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsActionRepository(feedRepository));
  }
}
