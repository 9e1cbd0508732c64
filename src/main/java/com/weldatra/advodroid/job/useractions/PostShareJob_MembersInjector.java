/*
 * Fills the three injectable fields of a PostShareJob (feed action repository, cache manager and
 * user action service) from providers handed in at construction. injectMembers asks each provider
 * for a value and passes it to the matching static setter, always in the order repository, cache
 * manager, service. Each setter can also be called on its own to set a single field. The setters
 * assign the fields directly, so those fields must be non-private and visible from this package.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostShareJob_MembersInjector implements MembersInjector<PostShareJob> {
  /**
   * Providers are only stored here; get() is first called during injectMembers, so whether a
   * shared or a new instance arrives depends on how each type is bound.
   */
  private final Provider<FeedsActionRepository> feedRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<UserActionService> userActionServiceProvider;

  public PostShareJob_MembersInjector(Provider<FeedsActionRepository> feedRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserActionService> userActionServiceProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.userActionServiceProvider = userActionServiceProvider;
  }

  @Override
  public void injectMembers(PostShareJob instance) {
    // One get() per provider per call, so injecting the same job twice replaces all three fields
    // with whatever the providers return the second time.
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectUserActionService(instance, userActionServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the setter to
   * PostShareJob.feedRepository.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.PostShareJob.feedRepository")
  public static void injectFeedRepository(PostShareJob instance, FeedsActionRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.PostShareJob.mCacheManager")
  public static void injectMCacheManager(PostShareJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.PostShareJob.userActionService")
  public static void injectUserActionService(PostShareJob instance,
      UserActionService userActionService) {
    instance.userActionService = userActionService;
  }
}
