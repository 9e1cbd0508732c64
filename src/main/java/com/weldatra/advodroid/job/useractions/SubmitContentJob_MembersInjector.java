/*
 * Sets the three injectable fields of a SubmitContentJob: the cache manager, the configuration
 * reader and the submit content service. The constructor stores one provider per field and reads
 * none of them. injectMembers takes a value from each provider, always in the order cache manager,
 * configuration reader, service, and passes it to a static setter that writes the field directly.
 * The setters can also be called one at a time, and they need the job's fields to be non-private
 * and visible from this package.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SubmitContentJob_MembersInjector implements MembersInjector<SubmitContentJob> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ConfigurationReader> mConfigurationReaderProvider;

  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  public SubmitContentJob_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<ConfigurationReader> mConfigurationReaderProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mConfigurationReaderProvider = mConfigurationReaderProvider;
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
  }

  @Override
  public void injectMembers(SubmitContentJob instance) {
    // Each injection asks every provider again, so repeated injection replaces all three fields.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMConfigurationReader(instance, mConfigurationReaderProvider.get());
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
  }

  /**
   * The annotation names the field this setter assigns.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitContentJob.mCacheManager")
  public static void injectMCacheManager(SubmitContentJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitContentJob.mConfigurationReader")
  public static void injectMConfigurationReader(SubmitContentJob instance,
      ConfigurationReader mConfigurationReader) {
    instance.mConfigurationReader = mConfigurationReader;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.SubmitContentJob.mSubmitContentService")
  public static void injectMSubmitContentService(SubmitContentJob instance,
      SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }
}
