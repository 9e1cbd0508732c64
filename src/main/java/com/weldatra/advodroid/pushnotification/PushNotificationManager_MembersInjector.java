/*
 * Fills PushNotificationManager's mApiJobManagerHandler field, taking one handler from the
 * provider on each injectMembers call and assigning it directly through the static setter.
 */
package com.weldatra.advodroid.pushnotification;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
  /**
   * Held here, unresolved, until injectMembers runs.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public PushNotificationManager_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(PushNotificationManager instance) {
    // Each injection asks the provider again, so whether managers share a handler depends on the
    // provider's binding.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.pushnotification.PushNotificationManager.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(PushNotificationManager instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
