/*
 * Dagger-generated injector that sets ActivityFeedPagingAdapter.mCacheManager. injectMembers asks
 * the provider for an instance on each call and writes it through the static injectCacheManager.
 * create wraps a provider in a new injector.
 */
package com.weldatra.advodroid.activityfeed.paging;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityFeedPagingAdapter_MembersInjector implements MembersInjector<ActivityFeedPagingAdapter> {
  // Queried once per injectMembers call. Whether it yields a shared or a fresh CacheManager
  // depends on the component's binding.
  private final Provider<CacheManager> mCacheManagerProvider;

  public ActivityFeedPagingAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(ActivityFeedPagingAdapter instance) {
    injectCacheManager(instance, mCacheManagerProvider.get());
  }

  public static MembersInjector<ActivityFeedPagingAdapter> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new ActivityFeedPagingAdapter_MembersInjector(mCacheManagerProvider);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter.mCacheManager")
  public static void injectCacheManager(ActivityFeedPagingAdapter instance, CacheManager mCacheManager) {
    // Assigns the public field directly, so the adapter needs no setter.
    instance.mCacheManager = mCacheManager;
  }
}
