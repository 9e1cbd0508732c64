/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AssistantExploreActivity instance receives its injected members.
 */
package com.weldatra.advodroid.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantExploreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantExploreActivity_GeneratedInjector {
  void injectAssistantExploreActivity(AssistantExploreActivity assistantExploreActivity);
}
