/*
 * Implements Dagger's MembersInjector for NotificationCardItemModel. injectMembers takes a value
 * from the CacheManager provider on each call and passes it to the static setter, which writes the
 * public mCacheManager field. Whether the provider returns a shared or a new instance depends on
 * how it is bound.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardItemModel_MembersInjector implements MembersInjector<NotificationCardItemModel> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public NotificationCardItemModel_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(NotificationCardItemModel instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * The annotation names the exact field that the static setter writes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel.mCacheManager")
  public static void injectMCacheManager(NotificationCardItemModel instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
