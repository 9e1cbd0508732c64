/*
 * Dagger MembersInjector that sets the fragment's @Inject EventQueue field. create stores the
 * provider, and each injectMembers call takes an EventQueue from it and passes it to the static
 * injectMEventQueue, so whether fragments share one instance depends on how the provider's binding
 * is scoped.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultitenantLoginRegistrationFragment_MembersInjector implements MembersInjector<MultitenantLoginRegistrationFragment> {
  @Override
  public void injectMembers(MultitenantLoginRegistrationFragment instance) {
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static MembersInjector<MultitenantLoginRegistrationFragment> create(
      Provider<EventQueue> mEventQueueProvider) {
    return new MultitenantLoginRegistrationFragment_MembersInjector(mEventQueueProvider);
  }

  private final Provider<EventQueue> mEventQueueProvider;

  private MultitenantLoginRegistrationFragment_MembersInjector(
      Provider<EventQueue> mEventQueueProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment.mEventQueue")
  public static void injectMEventQueue(MultitenantLoginRegistrationFragment instance,
      EventQueue mEventQueue) {
    // A plain field write, which is why mEventQueue cannot be private.
    instance.mEventQueue = mEventQueue;
  }
}
