/*
 * Supplies a SubmitContentService. get() pulls a ServiceInfoManager from its provider and passes
 * it to the static provideSubmitContentService, which calls
 * NetworkModule.provideSubmitContentService. checkNotNullFromProvides rejects a null module result
 * with an exception instead of injecting it.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.SubmitContentService;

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
public final class NetworkModule_ProvideSubmitContentServiceFactory implements Factory<SubmitContentService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideSubmitContentServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public SubmitContentService get() {
    // The module is called on every get(); any single shared instance comes from the scope
    // wrapping this factory.
    return provideSubmitContentService(module, serviceInfoManagerProvider.get());
  }

  public static SubmitContentService provideSubmitContentService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitContentService(serviceInfoManager));
  }
}
