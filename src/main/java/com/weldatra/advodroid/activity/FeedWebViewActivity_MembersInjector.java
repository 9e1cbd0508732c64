/*
 * Dagger-generated members injector that sets FeedWebViewActivity.mFeedRepository: each
 * injectMembers call asks the provider for a repository and assigns it through the static helper,
 * which generated code can also call directly.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedWebViewActivity_MembersInjector implements MembersInjector<FeedWebViewActivity> {
  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  public FeedWebViewActivity_MembersInjector(Provider<FeedDataRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedWebViewActivity instance) {
    // Whether get() returns a shared or a new repository depends on how the binding is scoped.
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.FeedWebViewActivity.mFeedRepository")
  public static void injectMFeedRepository(FeedWebViewActivity instance, FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
