/*
 * Fills an AssistantActionJob's repository and service fields from providers given at
 * construction. injectMembers asks each provider for a value, repository first, and passes it to a
 * static setter that writes exactly the field named in its annotation. The static setters can also
 * be called on their own to set one field with a ready instance.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistantActionJob_MembersInjector implements MembersInjector<AssistantActionJob> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<AssistantService> mAssistantServiceProvider;

  public AssistantActionJob_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<AssistantService> mAssistantServiceProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.mAssistantServiceProvider = mAssistantServiceProvider;
  }

  @Override
  public void injectMembers(AssistantActionJob instance) {
    // If the first provider throws, the service field is left unset.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectMAssistantService(instance, mAssistantServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.AssistantActionJob.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantActionJob instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.AssistantActionJob.mAssistantService")
  public static void injectMAssistantService(AssistantActionJob instance,
      AssistantService mAssistantService) {
    instance.mAssistantService = mAssistantService;
  }
}
