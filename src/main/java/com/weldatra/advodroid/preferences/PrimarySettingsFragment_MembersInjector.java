/*
 * Fills PrimarySettingsFragment's mApiJobManagerHandler field: injectMembers takes one handler
 * from the provider and passes it to the static setter, which assigns the field directly, so that
 * field cannot be private.
 */
package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrimarySettingsFragment_MembersInjector implements MembersInjector<PrimarySettingsFragment> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public PrimarySettingsFragment_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(PrimarySettingsFragment instance) {
    // Each call asks the provider again; how many handlers exist depends on its binding.
    injectApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.preferences.PrimarySettingsFragment.mApiJobManagerHandler")
  public static void injectApiJobManagerHandler(PrimarySettingsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
