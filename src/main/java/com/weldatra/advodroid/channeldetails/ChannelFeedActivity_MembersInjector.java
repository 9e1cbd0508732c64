/*
 * Fills the four @Inject fields of ChannelFeedActivity from Dagger providers. The constructor
 * stores one Provider per dependency, and injectMembers calls get() on each provider and hands the
 * result to the matching static inject method, which assigns the activity's public field directly.
 * Each injectMembers call takes a fresh get() from every provider, in a fixed order: job manager
 * handler, cache manager, error handler, repository.
 */
package com.weldatra.advodroid.channeldetails;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChannelFeedActivity_MembersInjector implements MembersInjector<ChannelFeedActivity> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ChannelCacheManager> mChannelCacheManagerProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  /**
   * The four providers are kept as given and are not queried until injectMembers runs.
   */
  public ChannelFeedActivity_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelCacheManager> mChannelCacheManagerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mChannelCacheManagerProvider = mChannelCacheManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  @Override
  public void injectMembers(ChannelFeedActivity instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMChannelCacheManager(instance, mChannelCacheManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
  }

  /**
   * Each static method can also be called on its own; the annotation records the fully qualified
   * name of the field it assigns.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.channeldetails.ChannelFeedActivity.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(ChannelFeedActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.channeldetails.ChannelFeedActivity.mChannelCacheManager")
  public static void injectMChannelCacheManager(ChannelFeedActivity instance,
      ChannelCacheManager mChannelCacheManager) {
    instance.mChannelCacheManager = mChannelCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.channeldetails.ChannelFeedActivity.mErrorHandler")
  public static void injectMErrorHandler(ChannelFeedActivity instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.channeldetails.ChannelFeedActivity.mChannelRepository")
  public static void injectMChannelRepository(ChannelFeedActivity instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }
}
