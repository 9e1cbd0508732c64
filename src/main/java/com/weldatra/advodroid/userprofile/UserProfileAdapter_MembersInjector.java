package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mCacheManager")
  public static void injectMCacheManager(UserProfileAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mEventQueue")
  public static void injectMEventQueue(UserProfileAdapter instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
