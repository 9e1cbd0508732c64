package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AllCommandsFragment_MembersInjector implements MembersInjector<AllCommandsFragment> {

  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.search.AllCommandsFragment.mAssistantRepository")
  public static void injectMAssistantRepository(AllCommandsFragment instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
