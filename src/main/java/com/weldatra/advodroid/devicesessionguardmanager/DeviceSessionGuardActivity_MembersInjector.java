/*
 * Fills a DeviceSessionGuardActivity's two injected fields from providers. injectMembers asks each
 * provider for a value at call time, the job manager handler first and then the cache manager, and
 * writes each value through its static setter. The setters can also be called alone to set one
 * field.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceSessionGuardActivity_MembersInjector implements MembersInjector<DeviceSessionGuardActivity> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call takes a new get() result,
   * fresh or shared depending on the provider's scope.
   */
  public DeviceSessionGuardActivity_MembersInjector(Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(DeviceSessionGuardActivity instance) {
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * Records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(DeviceSessionGuardActivity instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity.cacheManager")
  public static void injectCacheManager(DeviceSessionGuardActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
