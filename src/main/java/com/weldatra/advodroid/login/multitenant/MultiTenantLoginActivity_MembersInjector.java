/*
 * Sets MultiTenantLoginActivity's two injected fields, authenticationService and adminService,
 * from providers handed in at construction. injectMembers asks each provider for a value in turn
 * and writes it straight into the activity, while the static setters let either field be set on
 * its own.
 */
package com.weldatra.advodroid.login.multitenant;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MultiTenantLoginActivity_MembersInjector implements MembersInjector<MultiTenantLoginActivity> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  public MultiTenantLoginActivity_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdminService> adminServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public void injectMembers(MultiTenantLoginActivity instance) {
    // get() runs on every injection, so whether the activity receives a shared or a fresh service
    // follows from the binding's scope.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectAdminService(instance, adminServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity.authenticationService")
  public static void injectAuthenticationService(MultiTenantLoginActivity instance,
      AuthenticationService authenticationService) {
    // A direct field write, so both fields must stay non-private and visible to this package.
    instance.authenticationService = authenticationService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity.adminService")
  public static void injectAdminService(MultiTenantLoginActivity instance, AdminService adminService) {
    instance.adminService = adminService;
  }
}
