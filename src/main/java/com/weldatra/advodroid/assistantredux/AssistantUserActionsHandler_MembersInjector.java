/*
 * Fills the three @Inject fields of AssistantUserActionsHandler from providers. injectMembers asks
 * each provider for a value at call time and writes it through a static setter, in the order cache
 * manager, event queue, job manager handler. Each static setter can also be called on its own to
 * set a single field.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantUserActionsHandler_MembersInjector implements MembersInjector<AssistantUserActionsHandler> {
  /**
   * Providers are held instead of instances, so get() is called again on every injectMembers call
   * and any scoping is left to the provider.
   */
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  public AssistantUserActionsHandler_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(AssistantUserActionsHandler instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
  }

  /**
   * Writes the public field directly, which requires the target field to be non-private; the
   * annotation records which field this setter fills.
   */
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
