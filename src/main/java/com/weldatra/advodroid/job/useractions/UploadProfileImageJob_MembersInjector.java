/*
 * Fills the UserActionService and CacheManager fields of UploadProfileImageJob. It does this
 * either through the application component for the whole instance, or one field at a time with the
 * static methods.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class UploadProfileImageJob_MembersInjector implements MembersInjector<UploadProfileImageJob> {

  /**
   * This matches the call the job makes before uploading, so a job filled either way ends up with
   * both fields set.
   */
  @Override
  public void injectMembers(UploadProfileImageJob instance) {
    WeldaTraApplication.getAppInjectionComponent().injectUploadProfileImageJob(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadProfileImageJob.mUserActionService")
  public static void injectMUserActionService(UploadProfileImageJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UploadProfileImageJob.mCacheManager")
  public static void injectMCacheManager(UploadProfileImageJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
