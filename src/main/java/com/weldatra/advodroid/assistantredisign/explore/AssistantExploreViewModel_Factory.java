/*
 * Creates AssistantExploreViewModel for Dagger by taking a repository from the provider on each
 * get call. It passes the repository to the constructor, and the static newInstance lets other
 * Dagger code build the view model from a repository it already holds.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantExploreViewModel_Factory implements Factory<AssistantExploreViewModel> {
  private final Provider<AssistantRepository> repositoryProvider;

  public AssistantExploreViewModel_Factory(Provider<AssistantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssistantExploreViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssistantExploreViewModel newInstance(AssistantRepository repository) {
    return new AssistantExploreViewModel(repository);
  }
}
