/*
 * Fills the apiJobManagerHandler field of an existing ProfileEventsHandler. The provider is held
 * from construction, and injectMembers asks it for a value on each call. That value is passed to
 * the static setter, which callers can also use directly to assign a handler they already have
 * without going through a provider.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileEventsHandler_MembersInjector implements MembersInjector<ProfileEventsHandler> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public ProfileEventsHandler_MembersInjector(Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(ProfileEventsHandler instance) {
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.events.handlers.ProfileEventsHandler.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(ProfileEventsHandler instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
