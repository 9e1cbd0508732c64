/*
 * Declares the single inject entry point, installed in ActivityComponent, through which the
 * component fills ConfirmIdentityActivity's @Inject fields.
 */
package com.weldatra.advodroid.userprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmIdentityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmIdentityActivity_GeneratedInjector {
  void inject(ConfirmIdentityActivity confirmIdentityActivity);
}
