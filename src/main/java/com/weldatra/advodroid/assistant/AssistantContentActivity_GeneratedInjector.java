/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AssistantContentActivity instance gets its injected fields.
 */
package com.weldatra.advodroid.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantContentActivity_GeneratedInjector {
  void injectAssistantContentActivity(AssistantContentActivity assistantContentActivity);
}
