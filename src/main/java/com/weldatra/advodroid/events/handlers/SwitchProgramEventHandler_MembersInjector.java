/*
 * Sets the two injected fields of a SwitchProgramEventHandler: the admin service and the cache
 * manager. Each field has its own provider, kept from construction. injectMembers asks both
 * providers for values and passes them to one static setter per field. The setters write the
 * fields directly, so they can also be called without providers.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchProgramEventHandler_MembersInjector implements MembersInjector<SwitchProgramEventHandler> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public SwitchProgramEventHandler_MembersInjector(Provider<AdminService> adminServiceProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(SwitchProgramEventHandler instance) {
    // Both fields are set in this order during one call; if the first provider throws, the cache
    // manager is left unset.
    injectAdminService(instance, adminServiceProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler.adminService")
  public static void injectAdminService(SwitchProgramEventHandler instance, AdminService adminService) {
    instance.adminService = adminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler.cacheManager")
  public static void injectCacheManager(SwitchProgramEventHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
