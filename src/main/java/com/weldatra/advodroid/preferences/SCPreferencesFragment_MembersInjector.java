/*
 * Fills SCPreferencesFragment's two injected fields, mAdminService and mEventQueue, each from its
 * own provider captured in the constructor. The static setters assign the fields directly and can
 * also be called on their own.
 */
package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SCPreferencesFragment_MembersInjector implements MembersInjector<SCPreferencesFragment> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  /**
   * The constructor order matches the field order: the admin service provider comes first and the
   * event queue provider second.
   */
  public SCPreferencesFragment_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(SCPreferencesFragment instance) {
    // The admin service is set before the event queue, and each get() runs at injection time, so
    // an admin provider that throws leaves the event queue unset.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.preferences.SCPreferencesFragment.mAdminService")
  public static void injectMAdminService(SCPreferencesFragment instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.preferences.SCPreferencesFragment.mEventQueue")
  public static void injectMEventQueue(SCPreferencesFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
