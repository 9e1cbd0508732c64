/*
 * Dagger-generated member injector for ContentViewedJob that assigns its user action service and
 * feed repository fields from two providers. injectMembers sets the service first and then the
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
public final class ContentViewedJob_MembersInjector implements MembersInjector<ContentViewedJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public ContentViewedJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(ContentViewedJob instance) {
    // Providers are queried on every injectMembers call, so each injection gets whatever instance
    // the binding supplies at that moment.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Public static setters allow one field to be assigned without the other; they rely on the
   * target fields being public.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ContentViewedJob.mUserActionService")
  public static void injectMUserActionService(ContentViewedJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ContentViewedJob.mFeedRepository")
  public static void injectMFeedRepository(ContentViewedJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
