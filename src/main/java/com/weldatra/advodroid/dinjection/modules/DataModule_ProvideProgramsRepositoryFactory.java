/*
 * Dagger factory for DataModule's ProgramsRepository binding. get() fetches a
 * ProgramsDataRepository from its provider and returns it through provideProgramsRepository typed
 * as ProgramsRepository.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;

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
public final class DataModule_ProvideProgramsRepositoryFactory implements Factory<ProgramsRepository> {
  private final DataModule module;

  private final Provider<ProgramsDataRepository> dataRepositoryProvider;

  public DataModule_ProvideProgramsRepositoryFactory(DataModule module,
      Provider<ProgramsDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  // Nothing is stored between calls; each one asks the provider again and calls the module method.
  @Override
  public ProgramsRepository get() {
    return proxyProvideProgramsRepository(module, dataRepositoryProvider.get());
  }

  // Static path for callers that already hold the module and data repository; a null result raises
  // NullPointerException through checkNotNullFromProvides.
  public static ProgramsRepository proxyProvideProgramsRepository(DataModule instance,
      ProgramsDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramsRepository(dataRepository));
  }
}
