/*
 * Sets both the repository and the cache manager fields of an AssistantPageListDataSource, each
 * from its own Dagger Provider. The fields are public on the target, so the static helpers can
 * assign them directly. injectMembers calls the two helpers in turn, repository first, so one
 * injection takes exactly one value from each provider.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantPageListDataSource_MembersInjector implements MembersInjector<AssistantPageListDataSource> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantPageListDataSource_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantPageListDataSource instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  /**
   * Can be called on its own to set only the cache manager, leaving the repository field as it
   * was.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource.mCacheManager")
  public static void injectMCacheManager(AssistantPageListDataSource instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @Override
  public void injectMembers(AssistantPageListDataSource instance) {
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    // Runs after the repository assignment, so both fields are set by the time injectMembers
    // returns.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }
}
