package com.weldatra.advodroid.assistantredisign.landing;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AssistantLandingFragment_MembersInjector implements MembersInjector<AssistantLandingFragment> {
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment.mCacheManager")
  public static void injectMCacheManager(AssistantLandingFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
