/*
 * Performs Dagger member injection for BaseSubmissionHandler. It holds one Provider per injected
 * dependency and, when injectMembers runs, pulls a value from each and writes it straight into the
 * handler's fields. The static inject methods let a single field be set on its own, and each names
 * its target field in InjectedFieldSignature. Because the fields are assigned directly from this
 * package, they must stay visible to it; making any of them private would stop this class from
 * compiling.
 */
package com.weldatra.advodroid.submitcontent.handler;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseSubmissionHandler_MembersInjector implements MembersInjector<BaseSubmissionHandler> {
  /**
   * Kept as providers rather than values so each lookup happens at injection time.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApplicationDataBase> appDatabaseProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  private final Provider<SubmitContentService> submitContentServiceProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers is called.
   */
  public BaseSubmissionHandler_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider, Provider<ApplicationDataBase> appDatabaseProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<SubmitContentService> submitContentServiceProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.configurationReaderProvider = configurationReaderProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
    this.submitContentServiceProvider = submitContentServiceProvider;
  }

  @Override
  public void injectMembers(BaseSubmissionHandler instance) {
    // Each provider's get runs once per call, in the order written here, which follows the field
    // names alphabetically; a handler injected twice receives whatever each provider returns the
    // second time, a new object or a shared one depending on its binding.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    // Each field is set right after its provider returns, so an exception from one get leaves the
    // earlier fields set and the later ones untouched.
    injectSubmitContentService(instance, submitContentServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.appDatabase")
  public static void injectAppDatabase(BaseSubmissionHandler instance,
      ApplicationDataBase appDatabase) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.appDatabase = appDatabase;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.cacheManager")
  public static void injectCacheManager(BaseSubmissionHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.channelManager")
  public static void injectChannelManager(BaseSubmissionHandler instance,
      ChannelCacheManager channelManager) {
    instance.channelManager = channelManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.configurationReader")
  public static void injectConfigurationReader(BaseSubmissionHandler instance,
      ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.feedsActionRepository")
  public static void injectFeedsActionRepository(BaseSubmissionHandler instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(BaseSubmissionHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.mEventQueue")
  public static void injectMEventQueue(BaseSubmissionHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler.submitContentService")
  public static void injectSubmitContentService(BaseSubmissionHandler instance,
      SubmitContentService submitContentService) {
    instance.submitContentService = submitContentService;
  }
}
