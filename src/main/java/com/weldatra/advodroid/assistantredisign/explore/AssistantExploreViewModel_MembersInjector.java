/*
 * Sets the cacheManager field of AssistantExploreViewModel after the constructor has run. Until
 * injection happens the field is null, so onServicesLoaded depends on it having been called.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantExploreViewModel_MembersInjector implements MembersInjector<AssistantExploreViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantExploreViewModel_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  // Gets a CacheManager from the provider on each call and assigns it straight to the public field
  // through the static helper.
  @Override
  public void injectMembers(AssistantExploreViewModel instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel.cacheManager")
  public static void injectCacheManager(AssistantExploreViewModel instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
