/*
 * Activity-component entry point through which Hilt injects ContentListActivity. The originating
 * element ties it to that activity class.
 */
package com.weldatra.advodroid.contentlists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ContentListActivity_GeneratedInjector {
  void injectContentListActivity(ContentListActivity contentListActivity);
}
