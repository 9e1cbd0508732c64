/*
 * Supplies a ContentService built by NetworkModule.provideContentService from a
 * ServiceInfoManager. get() reads the manager provider on each call and delegates to the static
 * method, which callers may also use with values in hand. checkNotNullFromProvides turns a null
 * module result into an immediate exception.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.ContentService;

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
public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final NetworkModule module;

  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  public NetworkModule_ProvideContentServiceFactory(NetworkModule module,
      Provider<ServiceInfoManager> serviceInfoManagerProvider) {
    this.module = module;
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
  }

  @Override
  public ContentService get() {
    // Reads the provider anew on every call.
    return provideContentService(module, serviceInfoManagerProvider.get());
  }

  public static ContentService provideContentService(NetworkModule instance,
      ServiceInfoManager serviceInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(serviceInfoManager));
  }
}
