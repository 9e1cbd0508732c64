/*
 * Hilt entry point installed in the fragment component, whose single injectFragment method lets
 * generated code inject SubmissionStatsFragment.
 */
package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmissionStatsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmissionStatsFragment_GeneratedInjector {
  void injectFragment(SubmissionStatsFragment fragment);
}
