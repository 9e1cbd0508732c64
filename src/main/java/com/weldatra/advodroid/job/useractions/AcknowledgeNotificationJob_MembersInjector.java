/*
 * Fills the three injected fields of an AcknowledgeNotificationJob from providers supplied at
 * construction. injectMembers asks each provider for a value and assigns them in a fixed order:
 * the FeedsActionRepository, then the FeedRepository, then the UserActionService. Each assignment
 * lives in its own static method, annotated with the field it writes, so one field can be set
 * without the others or without any provider.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AcknowledgeNotificationJob_MembersInjector implements MembersInjector<AcknowledgeNotificationJob> {
  /**
   * Supplies feedRepository, a separate field and type from mFeedRepository below.
   */
  private final Provider<FeedsActionRepository> feedRepositoryProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  public AcknowledgeNotificationJob_MembersInjector(Provider<FeedsActionRepository> feedRepositoryProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  @Override
  public void injectMembers(AcknowledgeNotificationJob instance) {
    // Each get() is made on every injection, so the job receives whatever instance the provider
    // yields at that moment. A provider that throws leaves the later fields unset.
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob.feedRepository")
  public static void injectFeedRepository(AcknowledgeNotificationJob instance,
      FeedsActionRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob.mFeedRepository")
  public static void injectMFeedRepository(AcknowledgeNotificationJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob.mUserActionService")
  public static void injectMUserActionService(AcknowledgeNotificationJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
