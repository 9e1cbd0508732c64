/*
 * Writes a FeedRepository into a FetchFeedItemJob. The provider passed to the constructor is asked
 * for a value on each injectMembers call, and the static injectMFeedRepository does the field
 * assignment, so it can also be used with an instance obtained elsewhere.
 */
package com.weldatra.advodroid.job.misc;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchFeedItemJob_MembersInjector implements MembersInjector<FetchFeedItemJob> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public FetchFeedItemJob_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(FetchFeedItemJob instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.misc.FetchFeedItemJob.mFeedRepository")
  public static void injectMFeedRepository(FetchFeedItemJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
