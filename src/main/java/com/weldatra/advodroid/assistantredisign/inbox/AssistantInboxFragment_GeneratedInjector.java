/*
 * Hilt entry point in the fragment component; Hilt_AssistantInboxFragment casts its component to
 * this interface and calls injectAssistantInboxFragment to fill the fragment's injected members.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantInboxFragment_GeneratedInjector {
  void injectAssistantInboxFragment(AssistantInboxFragment assistantInboxFragment);
}
