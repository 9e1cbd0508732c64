/*
 * Entry point installed in Hilt's fragment component; Hilt_BottomSheetShareDialog casts the
 * component to this interface and calls inject to fill the dialog's injected fields.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetShareDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetShareDialog_GeneratedInjector {
  void inject(BottomSheetShareDialog unused);
}
