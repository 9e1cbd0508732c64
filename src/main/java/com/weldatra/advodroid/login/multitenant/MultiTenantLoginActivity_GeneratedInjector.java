/*
 * Hilt entry point in the activity component; calling injectMultiTenantLoginActivity fills the
 * activity's injected authentication and admin service fields from that component.
 */
package com.weldatra.advodroid.login.multitenant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiTenantLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiTenantLoginActivity_GeneratedInjector {
  void injectMultiTenantLoginActivity(MultiTenantLoginActivity multiTenantLoginActivity);
}
