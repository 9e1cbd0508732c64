/*
 * Sets the five injectable fields of an UpdateContentJob: the feed repository, the feed action
 * repository, the submit content service, the configuration reader and the job manager handler.
 * The constructor stores one provider per field and reads none of them. injectMembers takes a
 * value from each provider, always in the same order, and passes it to a static setter that writes
 * that field directly on the job. Because the setters assign fields directly, those fields must
 * stay non-private and visible from this package. Any setter can also be called alone to set or
 * replace just that one field.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateContentJob_MembersInjector implements MembersInjector<UpdateContentJob> {
  /**
   * Providers are only stored here; a value is obtained each time injectMembers runs, so shared or
   * new instances depend on how each type is bound.
   */
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  /**
   * This provider supplies the handler whose job manager receives retry jobs.
   */
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  /**
   * The parameter order matches the order in which injectMembers fills the fields.
   */
  public UpdateContentJob_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.configurationReaderProvider = configurationReaderProvider;
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(UpdateContentJob instance) {
    // Every call asks all five providers again, so injecting the same job twice replaces all five
    // fields.
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, here
   * UpdateContentJob.mFeedRepository.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateContentJob.mFeedRepository")
  public static void injectMFeedRepository(UpdateContentJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateContentJob.feedsActionRepository")
  public static void injectFeedsActionRepository(UpdateContentJob instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateContentJob.mSubmitContentService")
  public static void injectMSubmitContentService(UpdateContentJob instance,
      SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateContentJob.configurationReader")
  public static void injectConfigurationReader(UpdateContentJob instance,
      ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }

  /**
   * This setter writes apiJobManagerHandler, which the job reads only when a retry is queued.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateContentJob.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(UpdateContentJob instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
