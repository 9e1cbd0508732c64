/*
 * Dagger-generated injector that fills five dependency fields of WeldaTraApplication. The
 * constructor keeps one Provider per dependency. For each injection, injectMembers calls each
 * provider's get() once, in a fixed order, and hands the result to a matching static helper that
 * assigns the field directly. The static helpers can also be called on their own to set a single
 * field. Because the helpers write the fields directly, those fields must be accessible from this
 * class.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeldaTraApplication_MembersInjector implements MembersInjector<WeldaTraApplication> {
  // Providers are queried at injection time, not at construction, so whether a dependency is
  // shared or created fresh depends on how its provider is scoped.
  private final Provider<ServiceInfoManager> serviceInfoManagerProvider;

  private final Provider<CacheManager> mCachemanagerProvider;

  private final Provider<CompositeDisposable> globalCompositeDisposableProvider;

  private final Provider<ProfileDataCacheManager> mProfileDataCacheManagerProvider;

  private final Provider<ApplicationDataBase> mAppDbProvider;

  public WeldaTraApplication_MembersInjector(Provider<ServiceInfoManager> serviceInfoManagerProvider,
      Provider<CacheManager> mCachemanagerProvider,
      Provider<CompositeDisposable> globalCompositeDisposableProvider,
      Provider<ProfileDataCacheManager> mProfileDataCacheManagerProvider,
      Provider<ApplicationDataBase> mAppDbProvider) {
    this.serviceInfoManagerProvider = serviceInfoManagerProvider;
    this.mCachemanagerProvider = mCachemanagerProvider;
    this.globalCompositeDisposableProvider = globalCompositeDisposableProvider;
    this.mProfileDataCacheManagerProvider = mProfileDataCacheManagerProvider;
    this.mAppDbProvider = mAppDbProvider;
  }

  @Override
  public void injectMembers(WeldaTraApplication instance) {
    // The get() calls run in this order; a provider that throws stops injection and leaves the
    // later fields unset.
    injectServiceInfoManager(instance, serviceInfoManagerProvider.get());
    injectMCachemanager(instance, mCachemanagerProvider.get());
    injectGlobalCompositeDisposable(instance, globalCompositeDisposableProvider.get());
    injectMProfileDataCacheManager(instance, mProfileDataCacheManagerProvider.get());
    injectMAppDb(instance, mAppDbProvider.get());
  }

  // The annotation records the exact field this helper writes.
  @InjectedFieldSignature("com.weldatra.advodroid.WeldaTraApplication.mAppDb")
  public static void injectMAppDb(WeldaTraApplication instance, ApplicationDataBase mAppDb) {
    instance.mAppDb = mAppDb;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.WeldaTraApplication.mCachemanager")
  public static void injectMCachemanager(WeldaTraApplication instance, CacheManager mCachemanager) {
    instance.mCachemanager = mCachemanager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.WeldaTraApplication.globalCompositeDisposable")
  public static void injectGlobalCompositeDisposable(WeldaTraApplication instance,
      CompositeDisposable globalCompositeDisposable) {
    instance.globalCompositeDisposable = globalCompositeDisposable;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.WeldaTraApplication.mProfileDataCacheManager")
  public static void injectMProfileDataCacheManager(WeldaTraApplication instance,
      ProfileDataCacheManager mProfileDataCacheManager) {
    instance.mProfileDataCacheManager = mProfileDataCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.WeldaTraApplication.serviceInfoManager")
  public static void injectServiceInfoManager(WeldaTraApplication instance,
      ServiceInfoManager serviceInfoManager) {
    instance.serviceInfoManager = serviceInfoManager;
  }
}
