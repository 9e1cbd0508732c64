package com.weldatra.advodroid.job.misc;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class FetchFeedItemJob_MembersInjector implements MembersInjector<FetchFeedItemJob> {
  @InjectedFieldSignature("com.weldatra.advodroid.job.misc.FetchFeedItemJob.mFeedRepository")
  public static void injectMFeedRepository(FetchFeedItemJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
