/*
 * Injection interface with one inject method for AuthorizationActivity; Hilt_AuthorizationActivity
 * casts its activity component to this type and calls inject once.
 */
package com.weldatra.advodroid.login.authorization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorizationActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AuthorizationActivity_GeneratedInjector {
  void inject(AuthorizationActivity authorizationActivity);
}
