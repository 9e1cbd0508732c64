package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CarouselCardListAdapter_MembersInjector implements MembersInjector<CarouselCardListAdapter> {
  @InjectedFieldSignature("com.weldatra.advodroid.carouselcards.CarouselCardListAdapter.mCacheManager")
  public static void injectMCacheManager(CarouselCardListAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
