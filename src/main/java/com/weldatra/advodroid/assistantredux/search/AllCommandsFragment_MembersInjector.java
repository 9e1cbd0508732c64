/*
 * Fills the repository field of AllCommandsFragment from a provider. Each injectMembers call asks
 * the provider for one repository and passes it to the static setter, which writes the public
 * field directly.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCommandsFragment_MembersInjector implements MembersInjector<AllCommandsFragment> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AllCommandsFragment_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @Override
  public void injectMembers(AllCommandsFragment instance) {
    // Calls get() once per injection. Whether the instance is shared depends on how the provider's
    // binding is scoped.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }


  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.search.AllCommandsFragment.mAssistantRepository")
  public static void injectMAssistantRepository(AllCommandsFragment instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
