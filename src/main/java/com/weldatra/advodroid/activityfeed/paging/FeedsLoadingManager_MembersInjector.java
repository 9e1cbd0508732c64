/*
 * Dagger members injector for FeedsLoadingManager: each injectMembers call takes a FeedRepository
 * from the provider and assigns it to the public mFeedRepository field. The manager's constructors
 * depend on this step before they use the repository.
 */
package com.weldatra.advodroid.activityfeed.paging;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedsLoadingManager_MembersInjector implements
        MembersInjector<FeedsLoadingManager> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedsLoadingManager_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedsLoadingManager instance) {
    // Obtains a repository from the provider on every injection, so the provider's scoping decides
    // whether instances are shared.
    injectFeedRepository(instance, feedRepositoryProvider.get());
  }

    @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager.mFeedRepository")
    public static void injectFeedRepository(FeedsLoadingManager instance, FeedRepository feedRepository) {
        instance.mFeedRepository = feedRepository;
    }
}
