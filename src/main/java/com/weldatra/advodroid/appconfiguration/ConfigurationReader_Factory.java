/*
 * Supplies ConfigurationReader instances to Dagger: get delegates to newInstance, which builds a
 * fresh object on each call without filling any fields.
 */
package com.weldatra.advodroid.appconfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConfigurationReader_Factory implements Factory<ConfigurationReader> {
  @Override
  public ConfigurationReader get() {
    return newInstance();
  }

  public static ConfigurationReader newInstance() {
    return new ConfigurationReader();
  }
}
