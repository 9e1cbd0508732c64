package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AcknowledgeNotificationJob_MembersInjector implements MembersInjector<AcknowledgeNotificationJob> {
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
