/*
 * Dagger factory for DataModule's JobRepository binding. get() takes a JobDataRepository from its
 * provider and passes it through provideJobRepository, which returns it typed as the interface.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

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
public final class DataModule_ProvideJobRepositoryFactory implements Factory<JobRepository> {
  private final DataModule module;

  private final Provider<JobDataRepository> jobDataRepositoryProvider;

  public DataModule_ProvideJobRepositoryFactory(DataModule module,
      Provider<JobDataRepository> jobDataRepositoryProvider) {
    this.module = module;
    this.jobDataRepositoryProvider = jobDataRepositoryProvider;
  }

  // No caching here; each call goes back to the provider and the module.
  @Override
  public JobRepository get() {
    return proxyProvideJobRepository(module, jobDataRepositoryProvider.get());
  }

  // Static entry for callers holding the module and the repository; a null return is turned into a
  // NullPointerException.
  public static JobRepository proxyProvideJobRepository(DataModule instance,
      JobDataRepository jobDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobRepository(jobDataRepository));
  }
}
