/*
 * Members injector for PasswordLoginIdentityFragment. It holds a Provider for
 * AuthenticationService and, in injectMembers, fetches a value and writes it into the fragment's
 * only @Inject field.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordLoginIdentityFragment_MembersInjector implements MembersInjector<PasswordLoginIdentityFragment> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public PasswordLoginIdentityFragment_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  @Override
  public void injectMembers(PasswordLoginIdentityFragment instance) {
    // Asks the provider on every call; with the @Singleton binding in NetworkModule, each fragment
    // receives the same service object.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  // Writes the field directly, so mAuthenticationService has to stay non-private; the annotation
  // records which field this method fills.
  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment.mAuthenticationService")
  public static void injectMAuthenticationService(PasswordLoginIdentityFragment instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
