/*
 * Sets the three injectable fields of a SubmitAnswerJob: the user action service, the feed
 * repository and the authentication service. The constructor only stores one provider per field;
 * injectMembers then takes a value from each provider, always in the order service, repository,
 * authentication, and passes it to a static setter. Each setter writes one field directly, so the
 * fields must stay non-private and visible from this package, and it may be called alone to set
 * that field.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SubmitAnswerJob_MembersInjector implements MembersInjector<SubmitAnswerJob> {
  /**
   * Stored providers are not read until injectMembers runs.
   */
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public SubmitAnswerJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  @Override
  public void injectMembers(SubmitAnswerJob instance) {
    // Every call asks all three providers again, so a second injection overwrites all three
    // fields.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitAnswerJob.mUserActionService")
  public static void injectMUserActionService(SubmitAnswerJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitAnswerJob.mFeedRepository")
  public static void injectMFeedRepository(SubmitAnswerJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitAnswerJob.mAuthenticationService")
  public static void injectMAuthenticationService(SubmitAnswerJob instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
