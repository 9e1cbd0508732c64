/*
 * Dagger factory for DataModule's ProfileRepository binding. get() obtains a ProfileDataRepository
 * and hands it through provideProfileRepository, which returns the same object as the interface.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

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
public final class DataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;

  private final Provider<ProfileDataRepository> repositoryProvider;

  public DataModule_ProvideProfileRepositoryFactory(DataModule module,
      Provider<ProfileDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Keeps no instance, so sharing across callers depends on the provider it receives.
  @Override
  public ProfileRepository get() {
    return proxyProvideProfileRepository(module, repositoryProvider.get());
  }

  // Static form needing no factory object; checkNotNullFromProvides throws if the module method
  // yields null.
  public static ProfileRepository proxyProvideProfileRepository(DataModule instance,
      ProfileDataRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(repository));
  }
}
