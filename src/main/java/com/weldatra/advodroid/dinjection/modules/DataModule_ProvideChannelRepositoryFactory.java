/*
 * Dagger factory for DataModule's ChannelRepository binding. get() fetches a ChannelDataRepository
 * and passes it through provideChannelRepository, which hands the same object back as the
 * interface.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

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
public final class DataModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final DataModule module;

  private final Provider<ChannelDataRepository> repositoryProvider;

  public DataModule_ProvideChannelRepositoryFactory(DataModule module,
      Provider<ChannelDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Asks the provider on every call and keeps nothing, so sharing depends on the provider it was
  // built with.
  @Override
  public ChannelRepository get() {
    return proxyProvideChannelRepository(module, repositoryProvider.get());
  }

  // Static form for callers with the module and repository in hand; a null result throws
  // NullPointerException.
  public static ChannelRepository proxyProvideChannelRepository(DataModule instance,
      ChannelDataRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelRepository(repository));
  }
}
