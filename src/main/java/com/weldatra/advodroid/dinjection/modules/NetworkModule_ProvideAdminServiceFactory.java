/*
 * Dagger factory for NetworkModule's AdminService binding. get() takes a ServiceInfoManager from
 * its provider and passes it to provideAdminService, which constructs the service.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideAdminServiceFactory implements Factory<AdminService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAdminServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  // The factory keeps no instance, so each call reaches the module method and builds a new
  // AdminService.
  @Override
  public AdminService get() {
    return proxyProvideAdminService(module, serviceInfoManagerProvider.get());
  }

  // Static path for callers with the module and ServiceInfoManager in hand;
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static AdminService proxyProvideAdminService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminService(serviceInfoManager));
  }
}
