/*
 * Supplies an AuthenticationService. get() takes a ServiceInfoManager from its provider and hands
 * it, with the module, to the static provideAuthenticationService, which calls
 * NetworkModule.provideAuthenticationService. A null return throws in checkNotNullFromProvides, so
 * injection fails where the service is built rather than later at first use.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AuthenticationService;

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
public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAuthenticationServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public AuthenticationService get() {
    // No caching here: each get() builds through the module again.
    return provideAuthenticationService(module, serviceInfoManagerProvider.get());
  }

  public static AuthenticationService provideAuthenticationService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(serviceInfoManager));
  }
}
