/*
 * Entry point that the fragment component implements. Hilt_NewEditUserProfileFragment casts its
 * component to this type to inject NewEditUserProfileFragment. It is installed in
 * FragmentComponent, so injection draws on fragment-scoped bindings.
 */
package com.weldatra.advodroid.userprofile.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewEditUserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewEditUserProfileFragment_GeneratedInjector {
  void inject(NewEditUserProfileFragment editUserProfileFragment);
}
