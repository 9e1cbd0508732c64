package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TodoBoundaryCallback_MembersInjector implements MembersInjector<TodoBoundaryCallback> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public TodoBoundaryCallback_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback.mAssistantRepository")
  public static void injectMAssistantRepository(TodoBoundaryCallback instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }

  @Override
  public void injectMembers(TodoBoundaryCallback instance) {
    // The provider is asked once for each instance injected.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }
}
