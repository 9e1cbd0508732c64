/*
 * Dagger members injector that sets mCacheManager on BaseContentListFragment from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which writes the public field directly.
 */
package com.weldatra.advodroid.ui.base;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseContentListFragment_MembersInjector implements MembersInjector<BaseContentListFragment> {
  private final Provider<CacheManager> cacheManagerProvider;

  public BaseContentListFragment_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(BaseContentListFragment instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.base.BaseContentListFragment.mCacheManager")
  public static void injectCacheManager(BaseContentListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
