/*
 * Entry point installed in the Hilt fragment component, exposing the method through which that
 * component injects a ContentDeepLinkDialogFragment's fields.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentDeepLinkDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentDeepLinkDialogFragment_GeneratedInjector {
  void injectFragment(ContentDeepLinkDialogFragment contentDeepLinkDialogFragment);
}
