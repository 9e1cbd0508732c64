/*
 * Sets ProgramListActivity's single injected field, adminService, taking a value from the provider
 * given at construction each time injectMembers runs; the static injectAdminService writes the
 * field directly, so it must stay non-private.
 */
package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgramListActivity_MembersInjector implements MembersInjector<ProgramListActivity> {
  private final Provider<AdminService> adminServiceProvider;

  public ProgramListActivity_MembersInjector(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public void injectMembers(ProgramListActivity instance) {
    injectAdminService(instance, adminServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.ProgramListActivity.adminService")
  public static void injectAdminService(ProgramListActivity instance, AdminService adminService) {
    instance.adminService = adminService;
  }
}
