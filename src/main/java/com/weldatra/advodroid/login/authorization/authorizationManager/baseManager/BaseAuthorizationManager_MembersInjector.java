/*
 * Fills the four injected fields of a BaseAuthorizationManager: the admin, authentication and user
 * action services and the cache manager. Each provider is kept from construction. injectMembers
 * reads every provider once per call and assigns the values through one static setter per field.
 * The manager asks the application component to inject it as the first step of its constructor, so
 * fields set this way are ready before the rest of that constructor runs.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseAuthorizationManager_MembersInjector implements MembersInjector<BaseAuthorizationManager> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Providers are stored, not called; no dependency is obtained until injectMembers runs.
   */
  public BaseAuthorizationManager_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider, Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(BaseAuthorizationManager instance) {
    // Fields are assigned in this order; if a provider throws, the fields after it stay null.
    injectAdminService(instance, mAdminServiceProvider.get());
    injectAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectUserActionService(instance, mUserActionServiceProvider.get());
    injectCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Each setter writes the field directly, which works because the field is public; the annotation
   * names that field by its full path.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager.mAdminService")
  public static void injectAdminService(BaseAuthorizationManager instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager.mAuthenticationService")
  public static void injectAuthenticationService(BaseAuthorizationManager instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager.mUserActionService")
  public static void injectUserActionService(BaseAuthorizationManager instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager.mCacheManager")
  public static void injectCacheManager(BaseAuthorizationManager instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
