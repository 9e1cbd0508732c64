/*
 * Hilt entry point in the activity component that injects a DeviceSessionGuardActivity, filling
 * its injected fields when the activity is created.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSessionGuardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSessionGuardActivity_GeneratedInjector {
  void injectDeviceSessionGuardActivity(DeviceSessionGuardActivity deviceSessionGuardActivity);
}
