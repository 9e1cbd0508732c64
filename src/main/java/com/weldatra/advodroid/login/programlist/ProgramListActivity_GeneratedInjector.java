/*
 * Hilt entry point in the activity component; calling injectProgramListActivity fills the
 * activity's injected adminService field from that component.
 */
package com.weldatra.advodroid.login.programlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProgramListActivity_GeneratedInjector {
  void injectProgramListActivity(ProgramListActivity programListActivity);
}
