/*
 * Dagger member injector for SubmitContentActivity. injectMembers takes a CacheManager from the
 * stored provider and writes it into the activity's public cacheManager field through
 * injectCacheManager.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SubmitContentActivity_MembersInjector implements MembersInjector<SubmitContentActivity> {
  private final Provider<CacheManager> cacheManagerProvider;

  public SubmitContentActivity_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(SubmitContentActivity instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * This static entry assigns the given CacheManager directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmitContentActivity.cacheManager")
  public static void injectCacheManager(SubmitContentActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
