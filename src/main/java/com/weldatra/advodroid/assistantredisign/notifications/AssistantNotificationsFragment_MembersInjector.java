package com.weldatra.advodroid.assistantredisign.notifications;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantNotificationsFragment_MembersInjector implements MembersInjector<AssistantNotificationsFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantNotificationsFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(AssistantNotificationsFragment instance) {
    AssistantNotificationsFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment.mCacheManager")
  public static void injectMCacheManager(AssistantNotificationsFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
