/*
 * Fills the cacheManager field of an existing ConfigurationReader. injectMembers asks the provider
 * for a CacheManager on each call and passes it to the static injectCacheManager, which writes the
 * field directly, so that field cannot be private or final in ConfigurationReader.
 */
package com.weldatra.advodroid.appconfiguration;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationReader_MembersInjector implements MembersInjector<ConfigurationReader> {
  private final Provider<CacheManager> cacheManagerProvider;

  public ConfigurationReader_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(ConfigurationReader instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming that field requires
   * renaming it here as well.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.appconfiguration.ConfigurationReader.cacheManager")
  public static void injectCacheManager(ConfigurationReader instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
