/*
 * Fills three fields of a FeedsFragment (the feeds cache manager, the API job manager handler and
 * the feed repository) from providers supplied once at construction. injectMembers asks each
 * provider for an instance on every call and hands it to a static setter. Each setter writes the
 * field directly, so those fields must be visible from this package.
 */
package com.weldatra.advodroid.activityfeed.filters;

import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  /**
   * Providers are kept rather than instances, so every injected fragment triggers its own get().
   * Whether that yields a shared object depends on each provider's binding.
   */
  private final Provider<FeedsCacheManager> mFeedsCacheManagerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public FeedsFragment_MembersInjector(Provider<FeedsCacheManager> mFeedsCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedsCacheManagerProvider = mFeedsCacheManagerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // Fields are set in a fixed order: cache manager, job handler, then repository. A provider
    // that throws leaves the later fields unset.
    injectMFeedsCacheManager(instance, mFeedsCacheManagerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.filters.FeedsFragment.mFeedsCacheManager")
  public static void injectMFeedsCacheManager(FeedsFragment instance,
      FeedsCacheManager mFeedsCacheManager) {
    instance.mFeedsCacheManager = mFeedsCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.filters.FeedsFragment.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(FeedsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.filters.FeedsFragment.mFeedRepository")
  public static void injectMFeedRepository(FeedsFragment instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
