/*
 * Hilt entry point installed in the fragment component, which implements
 * injectAssistantDetailsFragment to fill the injected fields of an AssistantDetailsFragment.
 */
package com.weldatra.advodroid.assistantredux;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantDetailsFragment_GeneratedInjector {
  void injectAssistantDetailsFragment(AssistantDetailsFragment assistantDetailsFragment);
}
