/*
 * Fills the five injected fields of an SCActionClickHandler from providers. injectMembers asks
 * each provider for an instance, in the order service, job manager handler, event queue, feeds
 * action repository, cache manager, and hands each one to a static setter. The setters write the
 * field directly and can also be called on their own. Every call to injectMembers calls get on
 * every provider again, so whether the same objects come back depends on each provider's scope.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SCActionClickHandler_MembersInjector implements MembersInjector<SCActionClickHandler> {
  private final Provider<FeedActivityService> serviceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedsActionRepository> mFeedsActionRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  // Providers are only stored here; no instance is requested until injectMembers runs.
  public SCActionClickHandler_MembersInjector(Provider<FeedActivityService> serviceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> mFeedsActionRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedsActionRepositoryProvider = mFeedsActionRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SCActionClickHandler instance) {
    // A failure in any get call stops injection there, leaving the later fields unset.
    injectFeedActivityService(instance, serviceProvider.get());
    injectApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectEventQueue(instance, mEventQueueProvider.get());
    injectFeedsActionRepository(instance, mFeedsActionRepositoryProvider.get());
    injectCacheManager(instance, mCacheManagerProvider.get());
  }

  // The annotation names the field this setter writes. The value is assigned without checks, so a
  // null is stored as given.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SCActionClickHandler.service")
  public static void injectFeedActivityService(SCActionClickHandler instance, FeedActivityService service) {
    instance.service = service;
  }

  // Writes mApiJobManagerHandler directly.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SCActionClickHandler.mApiJobManagerHandler")
  public static void injectApiJobManagerHandler(SCActionClickHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  // Writes mEventQueue directly.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SCActionClickHandler.mEventQueue")
  public static void injectEventQueue(SCActionClickHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  // Writes mFeedsActionRepository directly.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SCActionClickHandler.mFeedsActionRepository")
  public static void injectFeedsActionRepository(SCActionClickHandler instance,
      FeedsActionRepository mFeedsActionRepository) {
    instance.mFeedsActionRepository = mFeedsActionRepository;
  }

  // Writes mCacheManager directly.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SCActionClickHandler.mCacheManager")
  public static void injectCacheManager(SCActionClickHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
