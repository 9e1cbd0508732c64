/*
 * Entry point that Hilt installs in the activity component. Hilt_ShareIntentBlankActivity casts
 * the generated component to this type and calls its single method to inject the activity.
 */
package com.weldatra.advodroid.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShareIntentBlankActivity.class
)
public interface ShareIntentBlankActivity_GeneratedInjector {
  void injectShareIntentBlankActivity(ShareIntentBlankActivity shareIntentBlankActivity);
}
