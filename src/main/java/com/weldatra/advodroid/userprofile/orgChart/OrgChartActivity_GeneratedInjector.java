/*
 * Entry point installed in the activity component; Hilt_OrgChartActivity casts its component to
 * this type and calls inject once to fill an OrgChartActivity.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrgChartActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrgChartActivity_GeneratedInjector {
  void inject(OrgChartActivity orgChartActivity);
}
