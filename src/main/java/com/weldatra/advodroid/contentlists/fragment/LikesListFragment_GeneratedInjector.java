/*
 * Declares the single injection method that the fragment component offers for LikesListFragment.
 * Hilt_LikesListFragment.inject casts the component to this interface to fill the fragment's
 * fields.
 */
package com.weldatra.advodroid.contentlists.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikesListFragment_GeneratedInjector {
  void inject(LikesListFragment fragment);
}
