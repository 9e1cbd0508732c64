/*
 * Fills UserProfileAdapter's two injected fields. It keeps one provider per field. On each
 * injectMembers call it fetches a CacheManager and then an EventQueue and assigns them through the
 * static setters.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  public UserProfileAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(UserProfileAdapter instance) {
    // Each call asks the providers anew, so whether adapters share instances depends on the
    // providers' scopes.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mCacheManager")
  public static void injectMCacheManager(UserProfileAdapter instance, CacheManager mCacheManager) {
    // Writes the public field directly, so a dependency can also be set without going through a
    // provider.
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mEventQueue")
  public static void injectMEventQueue(UserProfileAdapter instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
