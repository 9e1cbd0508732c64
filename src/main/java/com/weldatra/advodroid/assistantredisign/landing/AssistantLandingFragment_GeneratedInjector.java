/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the fields of
 * AssistantLandingFragment.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantLandingFragment_GeneratedInjector {
  void injectAssistantLandingFragment(AssistantLandingFragment assistantLandingFragment);
}
