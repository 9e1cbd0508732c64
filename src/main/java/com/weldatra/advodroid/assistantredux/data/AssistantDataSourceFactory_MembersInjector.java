/*
 * Assigns the repository field of an AssistantDataSourceFactory from a Dagger Provider.
 * injectMembers asks the provider for one value each time it is called and hands it to the static
 * helper. That helper can also be called directly with a repository the caller already holds.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantDataSourceFactory_MembersInjector implements MembersInjector<AssistantDataSourceFactory> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantDataSourceFactory_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantDataSourceFactory instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  @Override
  public void injectMembers(AssistantDataSourceFactory instance) {
    // The provider is asked once for each instance injected.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }
}
