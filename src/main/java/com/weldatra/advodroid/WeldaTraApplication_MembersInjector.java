package com.weldatra.advodroid;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeldaTraApplication_MembersInjector implements MembersInjector<WeldaTraApplication> {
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
