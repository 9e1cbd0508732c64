/*
 * Sets the three dependency fields of a DeeplinkHandler from Dagger providers. The constructor
 * only stores one provider per dependency. injectMembers then asks each provider for a value and
 * passes it to a static setter that writes the matching field on the instance. The static setters
 * can also be called on their own to set a single field.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeeplinkHandler_MembersInjector implements MembersInjector<DeeplinkHandler> {
  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<AssistantRepository> assistantRepositoryProvider;

  /**
   * Providers are stored but not queried here, so building this injector creates none of the
   * dependencies.
   */
  public DeeplinkHandler_MembersInjector(
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<AssistantRepository> assistantRepositoryProvider) {
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.assistantRepositoryProvider = assistantRepositoryProvider;
  }

  @Override
  public void injectMembers(DeeplinkHandler instance) {
    // Each provider is queried once per call, in this order, so injecting the same instance twice
    // fetches new values and overwrites the earlier fields.
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectAssistantRepository(instance, assistantRepositoryProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The setter assigns the
   * value exactly as given, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.mJobManagerHandler")
  public static void injectMJobManagerHandler(DeeplinkHandler instance,
      ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.mCacheManager")
  public static void injectMCacheManager(DeeplinkHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.DeeplinkHandler.assistantRepository")
  public static void injectAssistantRepository(DeeplinkHandler instance,
      AssistantRepository assistantRepository) {
    instance.assistantRepository = assistantRepository;
  }
}
