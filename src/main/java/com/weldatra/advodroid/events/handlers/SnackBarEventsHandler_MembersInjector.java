/*
 * Assigns the apiJobManagerHandler field of a SnackBarEventsHandler. injectMembers asks the stored
 * provider for a value and hands it to the static setter. Callers can also use the setter on its
 * own to place a handler they already hold.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SnackBarEventsHandler_MembersInjector implements MembersInjector<SnackBarEventsHandler> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public SnackBarEventsHandler_MembersInjector(Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(SnackBarEventsHandler instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.events.handlers.SnackBarEventsHandler.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(SnackBarEventsHandler instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
