/*
 * Fills AssistantInboxViewModel.cacheManager, the injected field that the constructor does not
 * receive. injectMembers takes a CacheManager from the provider on each call and hands it to
 * injectCacheManager, which writes the public field directly; the annotation records which field
 * it targets. This happens after construction, so the field is unset inside the constructor.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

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
public final class AssistantInboxViewModel_MembersInjector implements MembersInjector<AssistantInboxViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantInboxViewModel_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(AssistantInboxViewModel instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel.cacheManager")
  public static void injectCacheManager(AssistantInboxViewModel instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
