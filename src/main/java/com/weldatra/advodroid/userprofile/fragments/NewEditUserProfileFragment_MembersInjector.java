/*
 * Fills the injected fields of NewEditUserProfileFragment from three providers. injectMembers
 * pulls a value from each provider in a fixed order: error handler, then job manager handler, then
 * cache manager. Each value is handed to a static injector that assigns the fragment field
 * directly, so those fields cannot be private. Whether each get returns a new or a shared instance
 * depends on how that type is bound.
 */
package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class NewEditUserProfileFragment_MembersInjector implements MembersInjector<NewEditUserProfileFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public NewEditUserProfileFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider, Provider<CacheManager> mCacheManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(NewEditUserProfileFragment instance) {
    // Values are fetched at injection time, so any failure building a dependency surfaces here,
    // and fields assigned before it stay set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * The annotation names, in full, the field this static injector writes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.errorHandler")
  public static void injectErrorHandler(NewEditUserProfileFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(NewEditUserProfileFragment instance, ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.mCacheManager")
  public static void injectMCacheManager(NewEditUserProfileFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
