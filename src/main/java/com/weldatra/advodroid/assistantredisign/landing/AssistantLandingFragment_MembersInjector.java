/*
 * Dagger injector that takes a CacheManager from its provider on each injectMembers call and
 * writes it into the fragment's mCacheManager field. The static method sets the field directly, so
 * the field cannot be private.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantLandingFragment_MembersInjector implements MembersInjector<AssistantLandingFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantLandingFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(AssistantLandingFragment instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment.mCacheManager")
  public static void injectMCacheManager(AssistantLandingFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
