/*
 * Fills the mCacheManager field of a CarouselCardListAdapter from a CacheManager provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static setter.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CarouselCardListAdapter_MembersInjector implements MembersInjector<CarouselCardListAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public CarouselCardListAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(CarouselCardListAdapter instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.carouselcards.CarouselCardListAdapter.mCacheManager")
  public static void injectMCacheManager(CarouselCardListAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
