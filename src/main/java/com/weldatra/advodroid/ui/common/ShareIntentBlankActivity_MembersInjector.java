/*
 * Dagger members injector that sets the activity's userActionService from a provider. The static
 * injectUserActionService writes the public field directly and can be called without an instance
 * of this class.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareIntentBlankActivity_MembersInjector implements MembersInjector<ShareIntentBlankActivity> {
  private final Provider<UserActionService> userActionServiceProvider;

  public ShareIntentBlankActivity_MembersInjector(Provider<UserActionService> userActionServiceProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
  }

  @Override
  public void injectMembers(ShareIntentBlankActivity instance) {
    // A value is taken from the provider on each call, so the binding's scope decides whether
    // activities share one instance.
    injectUserActionService(instance, userActionServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.ShareIntentBlankActivity.userActionService")
  public static void injectUserActionService(ShareIntentBlankActivity instance,
      UserActionService userActionService) {
    instance.userActionService = userActionService;
  }
}
