/*
 * Entry point installed in the activity component; a component cast to this type injects an
 * ExploreActivity through its one method.
 */
package com.weldatra.advodroid.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ExploreActivity_GeneratedInjector {
  void injectExploreActivity(ExploreActivity exploreActivity);
}
