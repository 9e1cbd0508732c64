/*
 * Dagger-generated member injector that assigns the user action service and feed repository fields
 * of a LikeContentJob from two providers. injectMembers sets the service first, then the
 * repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LikeContentJob_MembersInjector implements MembersInjector<LikeContentJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public LikeContentJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(LikeContentJob instance) {
    // Providers are queried on each injectMembers call, not when the injector is created.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Static setters assign a single field directly, so each can be used alone; they need the fields
   * to be public.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.LikeContentJob.mUserActionService")
  public static void injectMUserActionService(LikeContentJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.LikeContentJob.mFeedRepository")
  public static void injectMFeedRepository(LikeContentJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
