/*
 * Dagger-generated injector that fills the two injected public fields of
 * OnboardingQuestionsCardDataModel. injectMembers takes a value from each provider on every call
 * and assigns the job manager handler first, then the repository. The static methods each assign
 * one field directly and can be used without an injector instance.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingQuestionsCardDataModel_MembersInjector implements MembersInjector<OnboardingQuestionsCardDataModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  /**
   * Only holds the providers; no value is fetched until injectMembers runs.
   */
  public OnboardingQuestionsCardDataModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingQuestionsCardDataModel instance) {
    // Provider.get is called on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(OnboardingQuestionsCardDataModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.mFeedRepository")
  public static void injectMFeedRepository(OnboardingQuestionsCardDataModel instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
