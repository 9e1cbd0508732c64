/*
 * Fills ContentPickerManager's injected factory field. injectMembers takes a ContentPickerFactory
 * from the provider each time it runs and passes it to the static injectMContentPickerFactory,
 * which assigns the public field directly. The field must be set before
 * ContentPickerManager.initPicker calls create on it; the manager's constructor requests this
 * injection.
 */
package com.weldatra.advodroid.submitcontent.process;

import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentPickerManager_MembersInjector implements MembersInjector<ContentPickerManager> {
  private final Provider<ContentPickerFactory> mContentPickerFactoryProvider;

  public ContentPickerManager_MembersInjector(Provider<ContentPickerFactory> mContentPickerFactoryProvider) {
    this.mContentPickerFactoryProvider = mContentPickerFactoryProvider;
  }

  @Override
  public void injectMembers(ContentPickerManager instance) {
    injectMContentPickerFactory(instance, mContentPickerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.process.ContentPickerManager.mContentPickerFactory")
  public static void injectMContentPickerFactory(ContentPickerManager instance,
      ContentPickerFactory mContentPickerFactory) {
    instance.mContentPickerFactory = mContentPickerFactory;
  }
}
