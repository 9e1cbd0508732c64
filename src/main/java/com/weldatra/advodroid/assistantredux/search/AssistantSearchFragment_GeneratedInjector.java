/*
 * Declares the fragment-scoped entry point whose single inject method fills the injected fields of
 * an AssistantSearchFragment instance.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AssistantSearchFragment.class)
public interface AssistantSearchFragment_GeneratedInjector {
  void inject(AssistantSearchFragment assistantSearchFragment);
}
