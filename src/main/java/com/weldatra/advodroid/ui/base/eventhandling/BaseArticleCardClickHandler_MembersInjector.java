/*
 * A Dagger MembersInjector that fills the four @Inject fields of BaseArticleCardClickHandler from
 * providers given at construction. create is a static factory for the same constructor.
 * injectMembers calls get on each provider in a fixed order (channel repository, job manager
 * handler, event queue, cache manager) and assigns each result through the matching static helper.
 * Those helpers only do a field assignment, so they can also be called one at a time.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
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
    "KotlinInternalInJava",
    "cast"
})
public final class BaseArticleCardClickHandler_MembersInjector implements MembersInjector<BaseArticleCardClickHandler> {
  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  // Only stores the providers. No provider is queried until injectMembers runs.
  public BaseArticleCardClickHandler_MembersInjector(
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<BaseArticleCardClickHandler> create(
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new BaseArticleCardClickHandler_MembersInjector(mChannelRepositoryProvider, mApiJobManagerHandlerProvider, mEventQueueProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(BaseArticleCardClickHandler instance) {
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  // The annotation names the target field, and the body is a plain public field write.
  @InjectedFieldSignature("com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler.mChannelRepository")
  public static void injectMChannelRepository(BaseArticleCardClickHandler instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(BaseArticleCardClickHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler.mEventQueue")
  public static void injectMEventQueue(BaseArticleCardClickHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler.mCacheManager")
  public static void injectMCacheManager(BaseArticleCardClickHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
