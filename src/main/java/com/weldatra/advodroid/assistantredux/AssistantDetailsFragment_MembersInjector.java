/*
 * Members injector for AssistantDetailsFragment. It holds a CacheManager provider, and
 * injectMembers takes a value from it and assigns it to the fragment's cacheManager field.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantDetailsFragment_MembersInjector implements MembersInjector<AssistantDetailsFragment> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantDetailsFragment_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(AssistantDetailsFragment instance) {
    // The provider is queried on every injection. Whether each fragment gets the same CacheManager
    // depends on how that binding is scoped.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * The annotation names the target field. The static form allows that single assignment to be
   * called on its own.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.AssistantDetailsFragment.cacheManager")
  public static void injectCacheManager(AssistantDetailsFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
