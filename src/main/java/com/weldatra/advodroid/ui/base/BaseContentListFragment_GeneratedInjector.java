/*
 * Hilt entry point on the fragment component, through which Hilt_BaseContentListFragment's inject
 * method fills the fragment's injected fields.
 */
package com.weldatra.advodroid.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseContentListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseContentListFragment_GeneratedInjector {
  void injectFragment(BaseContentListFragment fragment);
}
