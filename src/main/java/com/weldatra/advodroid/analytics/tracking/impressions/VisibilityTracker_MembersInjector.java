/*
 * Dagger members injector that fills VisibilityTracker's mCacheManager field from a CacheManager
 * provider. injectMembers asks the provider for an instance on each call and passes it to the
 * static injectCacheManager, which assigns the field directly. create is the factory that wraps a
 * provider in a new injector.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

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
public final class VisibilityTracker_MembersInjector implements MembersInjector<VisibilityTracker> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public VisibilityTracker_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(VisibilityTracker instance) {
    // The provider is asked again on every call, so whether trackers share one CacheManager
    // depends on the provider's scope.
    injectCacheManager(instance, mCacheManagerProvider.get());
  }

  public static MembersInjector<VisibilityTracker> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new VisibilityTracker_MembersInjector(mCacheManagerProvider);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker.mCacheManager")
  public static void injectCacheManager(VisibilityTracker instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
