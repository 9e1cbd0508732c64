/*
 * Entry point installed in the fragment component; the fragment base casts its generated component
 * to this interface and calls it once to inject a PrimarySettingsFragment's fields.
 */
package com.weldatra.advodroid.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrimarySettingsFragment.class
)
public interface PrimarySettingsFragment_GeneratedInjector {
  void injectPrimarySettingsFragment(PrimarySettingsFragment primarySettingsFragment);
}
