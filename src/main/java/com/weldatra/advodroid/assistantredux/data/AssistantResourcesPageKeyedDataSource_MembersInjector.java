/*
 * Assigns the feed repository of an AssistantResourcesPageKeyedDataSource from a Dagger Provider.
 * injectMembers gets one value from the provider per call and passes it to the static helper. That
 * helper can also be called directly with a repository the caller already holds.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantResourcesPageKeyedDataSource_MembersInjector implements MembersInjector<AssistantResourcesPageKeyedDataSource> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public AssistantResourcesPageKeyedDataSource_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource.mFeedRepository")
  public static void injectMFeedRepository(AssistantResourcesPageKeyedDataSource instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @Override
  public void injectMembers(AssistantResourcesPageKeyedDataSource instance) {
    // The provider is asked once for each instance injected.
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }
}
