/*
 * Dagger-generated member injector that fills five fields of an ImageUploadHelper: the user action
 * service, content service, submit content service, job repository and cache manager. Each
 * dependency has its own provider, kept from construction. injectMembers pulls one instance from
 * every provider and assigns it directly to the matching field.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageUploadHelper_MembersInjector implements MembersInjector<ImageUploadHelper> {
  /**
   * The five providers are final and set once in the constructor; none of them is queried until
   * injectMembers runs.
   */
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Argument order must match the field order: user action service, content service, submit
   * content service, job repository, cache manager.
   */
  public ImageUploadHelper_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(ImageUploadHelper instance) {
    // Fields are assigned in a fixed order, services first and the job repository and cache
    // manager last; if a provider throws, the fields after it stay unset.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument leaves that field
   * null; the target fields must be reachable from this package.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadHelper.mUserActionService")
  public static void injectMUserActionService(ImageUploadHelper instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadHelper.mContentService")
  public static void injectMContentService(ImageUploadHelper instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadHelper.mSubmitContentService")
  public static void injectMSubmitContentService(ImageUploadHelper instance,
      SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadHelper.mJobRepository")
  public static void injectMJobRepository(ImageUploadHelper instance,
      JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }

  /**
   * Same direct assignment as the setters above, for the cache manager field.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadHelper.mCacheManager")
  public static void injectMCacheManager(ImageUploadHelper instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
