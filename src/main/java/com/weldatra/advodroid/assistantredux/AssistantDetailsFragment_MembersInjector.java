package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AssistantDetailsFragment_MembersInjector implements MembersInjector<AssistantDetailsFragment> {
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.AssistantDetailsFragment.cacheManager")
  public static void injectCacheManager(AssistantDetailsFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
