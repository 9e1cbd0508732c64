/*
 * Sets the injected field of OnboardingVideoCardDataModel for Dagger: it holds a provider for
 * ApiJobManagerHandler and, on each injectMembers call, writes the provided value into the model's
 * public mApiJobManagerHandler field.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
@DaggerGenerated
public final class OnboardingVideoCardDataModel_MembersInjector implements MembersInjector<OnboardingVideoCardDataModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public OnboardingVideoCardDataModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<OnboardingVideoCardDataModel> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new OnboardingVideoCardDataModel_MembersInjector(mApiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoCardDataModel instance) {
    // Provider.get() is called once per injected instance, so whether models share one handler
    // depends on how the provider is bound.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(OnboardingVideoCardDataModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    // Assigns the field directly, which is why it must not be private.
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
