/*
 * Copies an AdminService into WelcomeActivity's mAdminService field. injectMembers takes one
 * instance from the provider given to the constructor and hands it to the static
 * injectMAdminService, which can also be called directly with an instance already in hand.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each injection asks the provider again, so whether activities share one AdminService depends
    // on how that provider is scoped.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.WelcomeActivity.mAdminService")
  public static void injectMAdminService(WelcomeActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
