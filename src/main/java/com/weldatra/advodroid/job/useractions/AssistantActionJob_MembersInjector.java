package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AssistantActionJob_MembersInjector implements MembersInjector<AssistantActionJob> {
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
