/*
 * Entry-point interface that Hilt_MultitenantProgamListActivity casts its activity component to.
 * Calling inject fills the activity's @Inject fields.
 */
package com.weldatra.advodroid.login.programlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultitenantProgamListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultitenantProgamListActivity_GeneratedInjector {
  void inject(MultitenantProgamListActivity multitenantProgamListActivity);
}
