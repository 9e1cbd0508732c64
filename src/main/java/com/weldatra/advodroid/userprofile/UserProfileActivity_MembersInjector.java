/*
 * Fills UserProfileActivity's drawableFactory field. The component builds this injector with a
 * provider. Each injectMembers call asks that provider for a ProgramDrawableFactory and writes it
 * through the static setter.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

  public UserProfileActivity_MembersInjector(Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The provider is asked on every call, so whether activities share one factory depends on how
    // the provider is scoped.
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileActivity.drawableFactory")
  public static void injectDrawableFactory(UserProfileActivity instance,
      ProgramDrawableFactory drawableFactory) {
    // The field is written directly from another class, so it must stay at least package-visible.
    instance.drawableFactory = drawableFactory;
  }
}
