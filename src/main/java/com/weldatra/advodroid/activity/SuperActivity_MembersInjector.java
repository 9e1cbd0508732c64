/*
 * Fills SuperActivity's CacheManager and AdminService fields. injectMembers calls get on each
 * provider stored at construction and passes the result to a static setter that assigns the field.
 * Each injectMembers call does a fresh get, with CacheManager set before AdminService.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SuperActivity_MembersInjector implements MembersInjector<SuperActivity> {

    @Override
    public void injectMembers(SuperActivity instance) {
        injectMCacheManager(instance, mCacheManagerProvider.get());

        injectMAdminService(instance, mAdminServiceProvider.get());

    }

    private final Provider<CacheManager> mCacheManagerProvider;

    private final Provider<AdminService> mAdminServiceProvider;

    /**
     * Only stores the providers; no instance is created until injectMembers runs.
     */
    public SuperActivity_MembersInjector(
        Provider<CacheManager> mCacheManagerProvider,
        Provider<AdminService> mAdminServiceProvider) {
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mAdminServiceProvider = mAdminServiceProvider;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.SuperActivity.mCacheManager")
    public static void injectMCacheManager(SuperActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activity.SuperActivity.mAdminService")
    public static void injectMAdminService(SuperActivity instance, AdminService mAdminService) {
        instance.mAdminService = mAdminService;
    }
}
