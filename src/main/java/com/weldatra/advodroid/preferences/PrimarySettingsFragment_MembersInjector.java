package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PrimarySettingsFragment_MembersInjector implements MembersInjector<PrimarySettingsFragment> {
  @InjectedFieldSignature("com.weldatra.advodroid.preferences.PrimarySettingsFragment.mApiJobManagerHandler")
  public static void injectApiJobManagerHandler(PrimarySettingsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
