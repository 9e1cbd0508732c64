/*
 * Deep-link delegate that resolves links against two module registries, handed to the base
 * delegate as one list with the app registry first.
 */
package com.weldatra.advodroid.deeplinking;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry,
      LibraryDeepLinkModuleRegistry libraryDeepLinkModuleRegistry) {
    super(Arrays.asList(appDeepLinkModuleRegistry, libraryDeepLinkModuleRegistry));
  }
}
