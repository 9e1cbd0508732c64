/*
 * Fills the two injected fields of NewUserProfileFragment. injectMembers asks the cache manager
 * provider and then the event queue provider for a value. Static injectors assign each value
 * straight to the fragment field, which must therefore be non-private. The providers are held, and
 * only queried when injection runs.
 */
package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class NewUserProfileFragment_MembersInjector implements MembersInjector<NewUserProfileFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  public NewUserProfileFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(NewUserProfileFragment instance) {
    // The order is fixed: the cache manager is assigned before the event queue is fetched, so if
    // fetching the queue fails, the cache manager is already set.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment.mCacheManager")
  public static void injectMCacheManager(NewUserProfileFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment.mEventQueue")
  public static void injectMEventQueue(NewUserProfileFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
