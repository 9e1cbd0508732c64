/*
 * Hilt entry point in the activity component that injects a DeeplinkHandler's fields.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeeplinkHandler.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeeplinkHandler_GeneratedInjector {
  void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);
}
