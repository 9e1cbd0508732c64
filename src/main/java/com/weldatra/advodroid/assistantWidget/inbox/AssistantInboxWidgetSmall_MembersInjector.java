/*
 * Sets the AssistantInboxWidgetSmall repository field from a Dagger provider. injectMembers pulls
 * a fresh value from the provider on each call and hands it to the static helper, which assigns
 * the field directly.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantInboxWidgetSmall_MembersInjector implements MembersInjector<AssistantInboxWidgetSmall> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantInboxWidgetSmall_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @Override
  public void injectMembers(AssistantInboxWidgetSmall instance) {
    // Calls get on every injection, so how many repository instances exist depends on the
    // binding's scope, not on this class.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantInboxWidgetSmall instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
