/*
 * Assigns MainActivity's four @Inject fields from their providers. injectMembers takes one
 * instance from each provider and passes it to that field's static setter. The providers are fixed
 * at construction, and every injectMembers call asks them again, so whether instances are shared
 * depends on each provider's scope.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    @Override
    public void injectMembers(MainActivity instance) {
        // Fields are set in this fixed order, so a provider that throws leaves the later fields
        // unset.
        injectDrawableFactory(instance, drawableFactoryProvider.get());

        injectMCacheManager(instance, mCacheManagerProvider.get());

        injectMEventQueue(instance, mEventQueueProvider.get());

        injectRestrictionHandler(instance, restrictionHandlerProvider.get());
    }

    private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

    private final Provider<CacheManager> mCacheManagerProvider;

    private final Provider<EventQueue> mEventQueueProvider;

    private final Provider<RestrictionHandler> restrictionHandlerProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers calls get.
     */
    public MainActivity_MembersInjector(
        Provider<ProgramDrawableFactory> drawableFactoryProvider,
        Provider<CacheManager> mCacheManagerProvider,
        Provider<EventQueue> mEventQueueProvider,
        Provider<RestrictionHandler> restrictionHandlerProvider) {
        this.drawableFactoryProvider = drawableFactoryProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mEventQueueProvider = mEventQueueProvider;
        this.restrictionHandlerProvider = restrictionHandlerProvider;
    }

    /**
     * Each static setter assigns exactly one field and can be called without a MembersInjector
     * instance.
     */
    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.drawableFactory")
    public static void injectDrawableFactory(MainActivity instance, ProgramDrawableFactory drawableFactory) {
        instance.drawableFactory = drawableFactory;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.mCacheManager")
    public static void injectMCacheManager(MainActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.mEventQueue")
    public static void injectMEventQueue(MainActivity instance, EventQueue mEventQueue) {
        instance.mEventQueue = mEventQueue;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.MainActivity.restrictionHandler")
    public static void injectRestrictionHandler(MainActivity instance, RestrictionHandler restrictionHandler) {
        instance.restrictionHandler = restrictionHandler;
    }
}
