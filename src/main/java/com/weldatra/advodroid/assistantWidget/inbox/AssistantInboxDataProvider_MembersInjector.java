/*
 * Sets the repository and drawable factory fields of an AssistantInboxDataProvider from Dagger
 * providers. injectMembers fetches a value from each provider on every call and assigns it
 * straight to the package-visible field. The static helpers let other Dagger code set a single
 * field without building this injector.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantInboxDataProvider_MembersInjector implements MembersInjector<AssistantInboxDataProvider> {
  // A Provider rather than an instance, so each injection asks the graph again and follows
  // whatever scoping that binding has.
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

  public AssistantInboxDataProvider_MembersInjector(Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  // Sets the repository first and the drawable factory second. Neither value is checked for null
  // before it is assigned.
  @Override
  public void injectMembers(AssistantInboxDataProvider instance) {
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  // The annotation records the exact field this helper writes, so Dagger can match it to the
  // field's declaration.
  @InjectedFieldSignature("com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider.drawableFactory")
  public static void injectDrawableFactory(AssistantInboxDataProvider instance,
      ProgramDrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider.mAssistantRepository")
  public static void injectMAssistantRepository(AssistantInboxDataProvider instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
