/*
 * Supplies an AssistantService by passing a ServiceInfoManager from its provider to
 * NetworkModule.provideAssistantService. get() fetches the manager and calls the module each time
 * it is asked, while the static form takes the values directly. A null from the module fails at
 * once in checkNotNullFromProvides instead of reaching an injected field.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AssistantService;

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
public final class NetworkModule_ProvideAssistantServiceFactory implements Factory<AssistantService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideAssistantServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public AssistantService get() {
    return provideAssistantService(module, serviceInfoManagerProvider.get());
  }

  public static AssistantService provideAssistantService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssistantService(serviceInfoManager));
  }
}
