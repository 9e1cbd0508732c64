/*
 * Supplies an ApiJobManagerHandler to the Dagger graph. It calls
 * NetworkModule.provideApiJobManagerHandler with a Context and a JobCacheManager taken from their
 * providers. get() reads both providers on each call, while the static method takes the values
 * directly. checkNotNullFromProvides throws if the module returns null, because a provides method
 * may not yield null unless it is marked nullable.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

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
public final class NetworkModule_ProvideApiJobManagetHandlerFactory implements Factory<ApiJobManagerHandler> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JobCacheManager> cacheManagerProvider;

  public NetworkModule_ProvideApiJobManagetHandlerFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<JobCacheManager> cacheManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ApiJobManagerHandler get() {
    // Calls the module on every get(); reuse of one handler depends on the scope wrapping this
    // factory.
    return provideApiJobManagetHandler(module, contextProvider.get(), cacheManagerProvider.get());
  }

  public static ApiJobManagerHandler provideApiJobManagetHandler(NetworkModule instance,
      Context context,
      JobCacheManager cacheManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiJobManagerHandler(context, cacheManager));
  }
}
