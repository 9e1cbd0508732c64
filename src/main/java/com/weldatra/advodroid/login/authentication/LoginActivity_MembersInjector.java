/*
 * Sets LoginActivity's two injected fields, the authentication service and the cache manager, by
 * taking one instance from each Provider per injectMembers call. The static setters write each
 * field directly, which works because both fields are package-private and this class shares their
 * package.
 */
package com.weldatra.advodroid.login.authentication;

import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public LoginActivity_MembersInjector(Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * The providers are asked again on each call, so whether instances are shared depends on how
   * their bindings are scoped.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.authentication.LoginActivity.mAuthenticationService")
  public static void injectMAuthenticationService(LoginActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.authentication.LoginActivity.mCacheManager")
  public static void injectMCacheManager(LoginActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
