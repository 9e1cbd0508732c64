/*
 * Dagger-generated member injector that sets the single configurationReader field of an
 * ImageUploadJob from a provider captured at construction.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.appconfiguration.ConfigurationReader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageUploadJob_MembersInjector implements MembersInjector<ImageUploadJob> {
  private final Provider<ConfigurationReader> configurationReaderProvider;

  public ImageUploadJob_MembersInjector(
      Provider<ConfigurationReader> configurationReaderProvider) {
    this.configurationReaderProvider = configurationReaderProvider;
  }

  @Override
  public void injectMembers(ImageUploadJob instance) {
    // The provider is queried on each call, and the instance is assigned through the static setter
    // below.
    injectConfigurationReader(instance, configurationReaderProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.ImageUploadJob.configurationReader")
  public static void injectConfigurationReader(ImageUploadJob instance,
      ConfigurationReader configurationReader) {
    // Direct field assignment; no null check is made.
    instance.configurationReader = configurationReader;
  }
}
