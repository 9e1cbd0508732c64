/*
 * Entry point installed in FragmentComponent; its single method takes a
 * PasswordLoginIdentityFragment so that the component can fill the fragment's @Inject field,
 * mAuthenticationService.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordLoginIdentityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordLoginIdentityFragment_GeneratedInjector {
  void injectPasswordLoginIdentityFragment(
      PasswordLoginIdentityFragment passwordLoginIdentityFragment);
}
