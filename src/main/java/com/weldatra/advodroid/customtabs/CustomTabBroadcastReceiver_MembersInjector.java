/*
 * Assigns the five injected fields of CustomTabBroadcastReceiver from one Provider per dependency.
 * The create factory or the constructor stores the providers, and injectMembers asks each provider
 * for a value on every call and hands it to the matching static inject method. Those static
 * methods each set one public field, so they can also be called on their own for a single
 * dependency.
 */
package com.weldatra.advodroid.customtabs;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Final and stateless apart from its providers, so one instance can inject any number of
 * receivers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTabBroadcastReceiver_MembersInjector implements MembersInjector<CustomTabBroadcastReceiver> {
  // Each provider decides whether repeated injections receive the same instance or a fresh one.
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CompositeDisposable> mGlobalCompositeDisposableProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public CustomTabBroadcastReceiver_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CompositeDisposable> mGlobalCompositeDisposableProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mGlobalCompositeDisposableProvider = mGlobalCompositeDisposableProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  // Same result as calling the constructor; the five providers must be passed in the same order as
  // the fields.
  public static MembersInjector<CustomTabBroadcastReceiver> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CompositeDisposable> mGlobalCompositeDisposableProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new CustomTabBroadcastReceiver_MembersInjector(mApiJobManagerHandlerProvider, mGlobalCompositeDisposableProvider, mFeedRepositoryProvider, mEventQueueProvider, mCacheManagerProvider);
  }

  // Assigns the fields in declaration order, calling get() on each provider once per injected
  // receiver, so the receiver's dependencies are only usable after this returns.
  @Override
  public void injectMembers(CustomTabBroadcastReceiver instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMGlobalCompositeDisposable(instance, mGlobalCompositeDisposableProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  // The annotation records the fully qualified field name that this setter writes.
  @InjectedFieldSignature("com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(CustomTabBroadcastReceiver instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver.mGlobalCompositeDisposable")
  public static void injectMGlobalCompositeDisposable(CustomTabBroadcastReceiver instance,
      CompositeDisposable mGlobalCompositeDisposable) {
    instance.mGlobalCompositeDisposable = mGlobalCompositeDisposable;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver.mFeedRepository")
  public static void injectMFeedRepository(CustomTabBroadcastReceiver instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver.mEventQueue")
  public static void injectMEventQueue(CustomTabBroadcastReceiver instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver.mCacheManager")
  public static void injectMCacheManager(CustomTabBroadcastReceiver instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
