/*
 * Dagger-generated member injector that fills the two injected fields of a BookmarkContentJob from
 * providers kept since construction. injectMembers sets the user action service first and then the
 * feed repository, each by direct field assignment.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarkContentJob_MembersInjector implements MembersInjector<BookmarkContentJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public BookmarkContentJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(BookmarkContentJob instance) {
    // Each provider is asked for an instance at injection time, not when the injector is built.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Static setters let either field be assigned on its own; they work because the target fields
   * are public.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.BookmarkContentJob.mUserActionService")
  public static void injectMUserActionService(BookmarkContentJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.BookmarkContentJob.mFeedRepository")
  public static void injectMFeedRepository(BookmarkContentJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
