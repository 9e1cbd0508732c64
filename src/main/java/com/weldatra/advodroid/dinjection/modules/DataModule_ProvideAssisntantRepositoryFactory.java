/*
 * Dagger factory for DataModule's AssistantRepository binding. get() obtains an
 * AssistantDataRepository from its provider and passes it through provideAssisntantRepository,
 * which returns it typed as the interface.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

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
public final class DataModule_ProvideAssisntantRepositoryFactory implements Factory<AssistantRepository> {
  private final DataModule module;

  private final Provider<AssistantDataRepository> repositoryProvider;

  public DataModule_ProvideAssisntantRepositoryFactory(DataModule module,
      Provider<AssistantDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here; each call asks the provider again, so whether callers share one
  // repository depends on that provider.
  @Override
  public AssistantRepository get() {
    return proxyProvideAssisntantRepository(module, repositoryProvider.get());
  }

  // Static entry that needs no factory instance; a null from the module method raises
  // NullPointerException through checkNotNullFromProvides.
  public static AssistantRepository proxyProvideAssisntantRepository(DataModule instance,
      AssistantDataRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssisntantRepository(repository));
  }
}
