/*
 * Supplies a FeedActivityService. On each get() it takes a ServiceInfoManager from its provider
 * and calls NetworkModule.provideFeedActivityService through the static helper, which can also be
 * called with values directly. checkNotNullFromProvides throws when the module returns null, so no
 * injected field receives a null service.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.FeedActivityService;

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
public final class NetworkModule_ProvideFeedActivityServiceFactory implements Factory<FeedActivityService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideFeedActivityServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public FeedActivityService get() {
    // Each call goes through the module again; sharing depends on the surrounding scope.
    return provideFeedActivityService(module, serviceInfoManagerProvider.get());
  }

  public static FeedActivityService provideFeedActivityService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedActivityService(serviceInfoManager));
  }
}
