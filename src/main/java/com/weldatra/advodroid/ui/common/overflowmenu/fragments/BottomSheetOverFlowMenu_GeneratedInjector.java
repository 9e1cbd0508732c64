/*
 * Hilt entry point, installed in the fragment component, whose single inject method fills the
 * injected fields of a BottomSheetOverFlowMenu from that component.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetOverFlowMenu.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetOverFlowMenu_GeneratedInjector {
  void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu);
}
