/*
 * Hilt entry point in the activity component whose inject method fills SubmitContentActivity's
 * @Inject fields, such as cacheManager.
 */
package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubmitContentActivity_GeneratedInjector {
  void inject(SubmitContentActivity submitContentActivity);
}
