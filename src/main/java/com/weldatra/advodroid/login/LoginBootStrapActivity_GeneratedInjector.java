/*
 * Hilt entry point for the activity component. Its inject method sets LoginBootStrapActivity's
 * injected fields and is called from injectOnce.
 */
package com.weldatra.advodroid.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBootStrapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginBootStrapActivity_GeneratedInjector {
  void inject(LoginBootStrapActivity loginBootStrapActivity);
}
