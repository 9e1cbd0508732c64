/*
 * Sets the single injectable FeedActivityService field of a ResetUnviewedCounterJob, taking a
 * value from the stored provider each time injectMembers runs. The static setter writes the field
 * directly and can be called on its own.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetUnviewedCounterJob_MembersInjector implements MembersInjector<ResetUnviewedCounterJob> {
  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ResetUnviewedCounterJob_MembersInjector(
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  @Override
  public void injectMembers(ResetUnviewedCounterJob instance) {
    // A value is taken from the provider on every call, so each injection may replace the job's
    // service.
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob.mFeedActivityService")
  public static void injectMFeedActivityService(ResetUnviewedCounterJob instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
