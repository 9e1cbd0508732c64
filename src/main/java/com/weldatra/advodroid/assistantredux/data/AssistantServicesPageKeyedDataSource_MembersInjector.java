/*
 * Assigns the assistant repository of an AssistantServicesPageKeyedDataSource from a Dagger
 * Provider. injectMembers takes one value from the provider each time it runs and passes it to the
 * static helper. That helper can also be called directly to set the field with a repository the
 * caller supplies.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantServicesPageKeyedDataSource_MembersInjector implements MembersInjector<AssistantServicesPageKeyedDataSource> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantServicesPageKeyedDataSource_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantServicesPageKeyedDataSource instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  @Override
  public void injectMembers(AssistantServicesPageKeyedDataSource instance) {
    // The provider is asked once for each instance injected.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }
}
