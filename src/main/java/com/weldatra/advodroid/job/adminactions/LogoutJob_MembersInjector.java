/*
 * Fills a LogoutJob's AdminService field. injectMembers takes a value from the provider given at
 * construction and assigns it through the static injectMAdminService, which can also be called
 * directly with a ready instance. The annotation names the exact field being written.
 */
package com.weldatra.advodroid.job.adminactions;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoutJob_MembersInjector implements MembersInjector<LogoutJob> {
  private final Provider<AdminService> mAdminServiceProvider;

  public LogoutJob_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(LogoutJob instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.adminactions.LogoutJob.mAdminService")
  public static void injectMAdminService(LogoutJob instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
