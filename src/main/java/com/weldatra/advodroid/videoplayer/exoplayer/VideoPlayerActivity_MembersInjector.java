/*
 * Dagger members injector for VideoPlayerActivity. It holds a provider of FeedsCacheManager, and
 * injectMembers takes one instance from it and writes it into the activity's field. The static
 * helper assigns the field directly, which works because the field is public.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import com.weldatra.advodroid.cache.FeedsCacheManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<FeedsCacheManager> mFeedsCacheManagerProvider;

  public VideoPlayerActivity_MembersInjector(Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    this.mFeedsCacheManagerProvider = mFeedsCacheManagerProvider;
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // get() is called once per injection, so the provider's scoping decides whether activities
    // share a manager.
    injectFeedsCacheManager(instance, mFeedsCacheManagerProvider.get());
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(mFeedsCacheManagerProvider);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity.mFeedsCacheManager")
  public static void injectFeedsCacheManager(VideoPlayerActivity instance,
      FeedsCacheManager mFeedsCacheManager) {
    instance.mFeedsCacheManager = mFeedsCacheManager;
  }
}
