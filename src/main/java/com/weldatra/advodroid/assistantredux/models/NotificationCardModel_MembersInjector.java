/*
 * Implements Dagger's MembersInjector for NotificationCardModel. Each injectMembers call takes one
 * CacheManager from the provider and assigns it through the static setter to the card's public
 * mCacheManager field. The card's constructor depends on this having happened before its endpoint
 * lookup.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModel_MembersInjector implements MembersInjector<NotificationCardModel> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public NotificationCardModel_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(NotificationCardModel instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter assigns.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.assistantredux.models.NotificationCardModel.mCacheManager")
  public static void injectMCacheManager(NotificationCardModel instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
