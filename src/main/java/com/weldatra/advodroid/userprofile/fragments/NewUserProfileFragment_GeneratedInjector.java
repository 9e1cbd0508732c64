/*
 * Entry point that the fragment component implements so Hilt_NewUserProfileFragment can cast its
 * component to it and inject NewUserProfileFragment. It is installed in FragmentComponent.
 */
package com.weldatra.advodroid.userprofile.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewUserProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewUserProfileFragment_GeneratedInjector {
  void inject(NewUserProfileFragment userProfileFragment);
}
