/*
 * Fills the seven @Inject fields of SubmissionStatsFragment. It holds one Provider per field, all
 * given to its constructor. injectMembers asks each provider for a value and hands it to a static
 * helper, one per field, which assigns the fragment's public field directly; Dagger field
 * injection needs fields that are not private. The helpers can also be called on their own to set
 * a single field.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmissionStatsFragment_MembersInjector implements MembersInjector<SubmissionStatsFragment> {
  // Providers are kept instead of values, so each injectMembers call asks again; whether that
  // yields a new or a shared instance depends on the scope of the binding.
  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<SubmissionStatsClickHandler> clickHandlerProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The parameters follow the order of the fields in the fragment; the constructor only stores the
  // providers and resolves none of them.
  public SubmissionStatsFragment_MembersInjector(
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<SubmissionStatsClickHandler> clickHandlerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Fields are set in declaration order; if a provider's get throws, the exception propagates and
  // the fields after it are left unset.
  @Override
  public void injectMembers(SubmissionStatsFragment instance) {
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // The annotation names the fully qualified field that this helper writes.
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mProfileRepository")
  public static void injectMProfileRepository(SubmissionStatsFragment instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mCacheManager")
  public static void injectMCacheManager(SubmissionStatsFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mContentService")
  public static void injectMContentService(SubmissionStatsFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.clickHandler")
  public static void injectClickHandler(SubmissionStatsFragment instance,
      SubmissionStatsClickHandler clickHandler) {
    instance.clickHandler = clickHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mJobRepository")
  public static void injectMJobRepository(SubmissionStatsFragment instance,
      JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(SubmissionStatsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  // Like every helper here, this is a plain assignment with no null check, so a null value is
  // stored as it is.
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.errorHandler")
  public static void injectErrorHandler(SubmissionStatsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
