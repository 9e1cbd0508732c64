/*
 * Hilt entry point installed in the fragment component; its single method injects the @Inject
 * fields of a FeedsFragment.
 */
package com.weldatra.advodroid.activityfeed.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedsFragment_GeneratedInjector {
  void injectFeedsFragment(FeedsFragment feedsFragment);
}
