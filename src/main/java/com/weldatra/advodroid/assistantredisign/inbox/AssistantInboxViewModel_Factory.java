/*
 * Builds AssistantInboxViewModel for Dagger. get takes a repository from the provider on every
 * call and passes it to the constructor, so each get yields a new instance; newInstance does the
 * same with a repository already at hand.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantInboxViewModel_Factory implements Factory<AssistantInboxViewModel> {
  private final Provider<AssistantRepository> repositoryProvider;

  public AssistantInboxViewModel_Factory(Provider<AssistantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssistantInboxViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssistantInboxViewModel newInstance(AssistantRepository repository) {
    return new AssistantInboxViewModel(repository);
  }
}
