/*
 * Sets LoginBootStrapActivity's one injected field. injectMembers takes an AdminService from the
 * provider on each call and assigns it to mAdminService through the static helper, which callers
 * can also use directly when they already hold an instance.
 */
package com.weldatra.advodroid.login;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginBootStrapActivity_MembersInjector implements MembersInjector<LoginBootStrapActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  public LoginBootStrapActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(LoginBootStrapActivity instance) {
    // Whether Provider.get returns a new AdminService or a shared one depends on how that binding
    // is scoped.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.LoginBootStrapActivity.mAdminService")
  public static void injectMAdminService(LoginBootStrapActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
