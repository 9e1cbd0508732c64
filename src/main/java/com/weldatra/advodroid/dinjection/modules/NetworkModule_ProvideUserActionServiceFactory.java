/*
 * Supplies a UserActionService. get() reads a ServiceInfoManager from its provider and passes it
 * through the static provideUserActionService to NetworkModule.provideUserActionService. The
 * static form also accepts values directly. A null result throws in checkNotNullFromProvides
 * rather than reaching the code that injects the service.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.UserActionService;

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
public final class NetworkModule_ProvideUserActionServiceFactory implements Factory<UserActionService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideUserActionServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public UserActionService get() {
    // A fresh module call per get(); reuse depends on scope.
    return provideUserActionService(module, serviceInfoManagerProvider.get());
  }

  public static UserActionService provideUserActionService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserActionService(serviceInfoManager));
  }
}
