/*
 * Declares the entry point, installed in the activity component, through which a LoginActivity's
 * injected fields are filled; Hilt_LoginActivity casts its component to this type.
 */
package com.weldatra.advodroid.login.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
public interface LoginActivity_GeneratedInjector {
  void injectMembers(LoginActivity loginActivity);
}
