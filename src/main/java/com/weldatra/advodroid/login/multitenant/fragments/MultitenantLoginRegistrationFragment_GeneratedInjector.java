/*
 * Hilt entry point installed in FragmentComponent; the base class casts the component to this
 * interface and calls injectFragment to fill the fragment's @Inject fields.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultitenantLoginRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultitenantLoginRegistrationFragment_GeneratedInjector {
  void injectFragment(MultitenantLoginRegistrationFragment fragment);
}
