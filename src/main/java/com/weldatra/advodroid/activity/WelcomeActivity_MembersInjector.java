package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  @InjectedFieldSignature("com.weldatra.advodroid.activity.WelcomeActivity.mAdminService")
  public static void injectMAdminService(WelcomeActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
