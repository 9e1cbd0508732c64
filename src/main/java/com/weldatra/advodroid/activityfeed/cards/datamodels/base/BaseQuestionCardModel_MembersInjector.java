/*
 * Sets the two injected fields of BaseQuestionCardModel for Dagger from a pair of providers, one
 * for the job manager handler and one for the feed repository. The constructor and create only
 * store the providers. injectMembers does the work, and the static inject methods let code set one
 * field on its own.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
@DaggerGenerated
public final class BaseQuestionCardModel_MembersInjector implements MembersInjector<BaseQuestionCardModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public BaseQuestionCardModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<BaseQuestionCardModel> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new BaseQuestionCardModel_MembersInjector(mApiJobManagerHandlerProvider, mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseQuestionCardModel instance) {
    // Each call takes a fresh get() from both providers, handler first and then repository;
    // whether instances share these objects depends on how they are bound.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(BaseQuestionCardModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    // Assigns the public field directly, which is why it cannot be private.
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel.mFeedRepository")
  public static void injectMFeedRepository(BaseQuestionCardModel instance,
      FeedRepository mFeedRepository) {
    // Same direct assignment for the repository that refreshFeedAfterSubmit and
    // refreshFeedAfterDismiss use.
    instance.mFeedRepository = mFeedRepository;
  }
}
