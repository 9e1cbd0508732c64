/*
 * Hilt entry point in the activity component that injects a DeepLinkingActivity; its
 * originating-element annotation ties it to that activity class.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkingActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeepLinkingActivity_GeneratedInjector {
  void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity);
}
