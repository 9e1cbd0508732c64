/*
 * Fills the injected fields of UpdateProgramMemberShipJob. injectMembers hands the whole instance
 * to the application component, and each static method assigns a single field to the value it is
 * given.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class UpdateProgramMemberShipJob_MembersInjector implements MembersInjector<UpdateProgramMemberShipJob> {

  /**
   * This is the same call the job makes at the start of onRun, so both routes fill the job the
   * same way.
   */
  @Override
  public void injectMembers(UpdateProgramMemberShipJob instance) {
    WeldaTraApplication.getAppInjectionComponent().injectUpdateProgramMemberShipJob(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob.mAdminService")
  public static void injectMAdminService(UpdateProgramMemberShipJob instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob.mFeedRepository")
  public static void injectMFeedRepository(UpdateProgramMemberShipJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
