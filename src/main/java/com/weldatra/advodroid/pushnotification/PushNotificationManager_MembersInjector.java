package com.weldatra.advodroid.pushnotification;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
  @InjectedFieldSignature("com.weldatra.advodroid.pushnotification.PushNotificationManager.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(PushNotificationManager instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
