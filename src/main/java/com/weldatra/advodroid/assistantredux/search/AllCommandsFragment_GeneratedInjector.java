/*
 * Declares the fragment-scoped entry point through which an AllCommandsFragment instance receives
 * its injected fields with one inject call.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllCommandsFragment.class)
public interface AllCommandsFragment_GeneratedInjector {
  void inject(AllCommandsFragment allCommandsFragment);
}
