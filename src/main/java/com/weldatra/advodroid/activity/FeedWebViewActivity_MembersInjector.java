package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedWebViewActivity_MembersInjector implements MembersInjector<FeedWebViewActivity> {
  @InjectedFieldSignature("com.weldatra.advodroid.activity.FeedWebViewActivity.mFeedRepository")
  public static void injectMFeedRepository(FeedWebViewActivity instance, FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
