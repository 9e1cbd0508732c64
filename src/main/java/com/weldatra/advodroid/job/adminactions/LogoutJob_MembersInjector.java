package com.weldatra.advodroid.job.adminactions;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class LogoutJob_MembersInjector implements MembersInjector<LogoutJob> {
  @InjectedFieldSignature("com.weldatra.advodroid.job.adminactions.LogoutJob.mAdminService")
  public static void injectMAdminService(LogoutJob instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
