package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ConfirmIdentityActivity_MembersInjector implements MembersInjector<ConfirmIdentityActivity> {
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
