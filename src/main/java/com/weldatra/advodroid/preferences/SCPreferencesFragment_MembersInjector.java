package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class SCPreferencesFragment_MembersInjector implements MembersInjector<SCPreferencesFragment> {
  @InjectedFieldSignature("com.weldatra.advodroid.preferences.SCPreferencesFragment.mAdminService")
  public static void injectMAdminService(SCPreferencesFragment instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.preferences.SCPreferencesFragment.mEventQueue")
  public static void injectMEventQueue(SCPreferencesFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
