package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AssistantUserActionsHandler_MembersInjector implements MembersInjector<AssistantUserActionsHandler> {
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler.mCacheManager")
  public static void injectMCacheManager(final AssistantUserActionsHandler instance,
      final CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler.mEventQueue")
  public static void injectMEventQueue(final AssistantUserActionsHandler instance,
      final EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler.mJobManagerHandler")
  public static void injectMJobManagerHandler(final AssistantUserActionsHandler instance,
      final ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }
}
