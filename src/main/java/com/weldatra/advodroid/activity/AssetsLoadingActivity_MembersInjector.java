/*
 * Fills the three @Inject fields of AssetsLoadingActivity from Dagger providers. injectMembers
 * asks each provider for a value at the moment of injection. It hands each value to that field's
 * static setter, in the order admin service, feed repository, cache manager.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AssetsLoadingActivity_MembersInjector implements MembersInjector<AssetsLoadingActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever the provider
   * returns at that moment. Depending on the binding's scope, that may be a new instance per
   * activity.
   */
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<FeedDataRepository> feedDataRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AssetsLoadingActivity_MembersInjector(Provider<AdminService> adminServiceProvider,
      Provider<FeedDataRepository> feedDataRepositoryProvider, Provider<CacheManager> cacheManagerProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.feedDataRepositoryProvider = feedDataRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(AssetsLoadingActivity instance) {
    injectAdminService(instance, adminServiceProvider.get());
    injectFeedDataRepository(instance, feedDataRepositoryProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The setter assigns directly, so the field
   * must stay visible to this package and non-final.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.adminService")
  public static void injectAdminService(AssetsLoadingActivity instance, AdminService adminService) {
    instance.adminService = adminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.feedDataRepository")
  public static void injectFeedDataRepository(AssetsLoadingActivity instance,
      FeedDataRepository feedDataRepository) {
    instance.feedDataRepository = feedDataRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.cacheManager")
  public static void injectCacheManager(AssetsLoadingActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
