/*
 * Field injector for BottomSheetOverFlowMenu that holds one Provider per dependency. When
 * injectMembers runs, it pulls a value from each provider and writes it straight into the
 * fragment's fields. The four static inject methods each do one write and can also be called
 * alone, so a single field can be set without building the whole injector. The fragment's fields
 * must be visible from this package for these direct assignments to compile.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetOverFlowMenu_MembersInjector implements MembersInjector<BottomSheetOverFlowMenu> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every provider again;
   * whether that yields a new or a shared instance depends on the provider's binding.
   */
  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  public BottomSheetOverFlowMenu_MembersInjector(Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  @Override
  public void injectMembers(BottomSheetOverFlowMenu instance) {
    // Fields are set in a fixed order: event queue, job manager handler, cache manager, content
    // service. A provider that throws leaves the later fields unset.
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu.mEventQueue")
  public static void injectMEventQueue(BottomSheetOverFlowMenu instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(BottomSheetOverFlowMenu instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu.mCacheManager")
  public static void injectMCacheManager(BottomSheetOverFlowMenu instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu.mContentService")
  public static void injectMContentService(BottomSheetOverFlowMenu instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}
