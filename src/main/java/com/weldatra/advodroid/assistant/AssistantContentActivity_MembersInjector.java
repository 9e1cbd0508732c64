/*
 * Fills the cacheManager field of an existing AssistantContentActivity. injectMembers asks the
 * provider for a CacheManager on each call and hands it to the static injectCacheManager, which
 * assigns the public field directly.
 */
package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantContentActivity_MembersInjector implements MembersInjector<AssistantContentActivity> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantContentActivity_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(AssistantContentActivity instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * The annotation names the exact field written here, so renaming the activity's cacheManager
   * field requires updating this string as well.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.assistant.AssistantContentActivity.cacheManager")
  public static void injectCacheManager(AssistantContentActivity instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
