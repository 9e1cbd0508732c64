/*
 * Fills the six injected fields of UploadVideoJob. injectMembers passes the whole instance to the
 * application component, which is the same call onRun makes first, and each static method assigns
 * one field to the value it is given. Each InjectedFieldSignature names the exact field that its
 * method writes.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class UploadVideoJob_MembersInjector implements MembersInjector<UploadVideoJob> {

  @Override
  public void injectMembers(UploadVideoJob instance) {
    WeldaTraApplication.getAppInjectionComponent().injectUploadVideoJob(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.mContentService")
  public static void injectMContentService(UploadVideoJob instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.mSubmitContentService")
  public static void injectMSubmitContentService(UploadVideoJob instance,
      SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  /**
   * Sets the channel cache that canPublishAsOwnerOf reads.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.channelManager")
  public static void injectChannelManager(UploadVideoJob instance,
      ChannelCacheManager channelManager) {
    instance.channelManager = channelManager;
  }

  /**
   * Sets the reader that is passed into createLinkRequest when the video is submitted.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.configurationReader")
  public static void injectConfigurationReader(UploadVideoJob instance,
      ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }

  /**
   * Sets the cache that resolves channel names after a successful submit.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.mCacheManager")
  public static void injectMCacheManager(UploadVideoJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  /**
   * Sets the repository that stores, restores and removes upload records throughout the job.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadVideoJob.mJobRepository")
  public static void injectMJobRepository(UploadVideoJob instance, JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }
}
