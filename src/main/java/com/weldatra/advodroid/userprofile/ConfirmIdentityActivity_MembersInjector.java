/*
 * Fills ConfirmIdentityActivity's four public @Inject fields from Providers supplied at
 * construction. injectMembers calls get on each Provider once per call and passes the result to
 * the matching static setter. The order is job handler, cache, service info, then user action
 * service. The static setters can also be called one by one. Each setter assigns a single field,
 * so those fields must stay public and keep their names and types.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmIdentityActivity_MembersInjector implements MembersInjector<ConfirmIdentityActivity> {
  /**
   * There is one Provider per field, kept for the injector's life. Each injectMembers call asks
   * the Providers again, so whether instances are shared depends on each Provider.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ServiceInfoManager> mServiceInfoManagerProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  public ConfirmIdentityActivity_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ServiceInfoManager> mServiceInfoManagerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mServiceInfoManagerProvider = mServiceInfoManagerProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  /**
   * Runs in field order with no checks; a Provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(ConfirmIdentityActivity instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMServiceInfoManager(instance, mServiceInfoManagerProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(ConfirmIdentityActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mCacheManager")
  public static void injectMCacheManager(ConfirmIdentityActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mServiceInfoManager")
  public static void injectMServiceInfoManager(ConfirmIdentityActivity instance,
      ServiceInfoManager mServiceInfoManager) {
    instance.mServiceInfoManager = mServiceInfoManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.ConfirmIdentityActivity.mUserActionService")
  public static void injectMUserActionService(ConfirmIdentityActivity instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
