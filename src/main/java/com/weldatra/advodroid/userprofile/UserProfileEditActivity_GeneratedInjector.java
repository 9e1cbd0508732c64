/*
 * Hilt entry point in the activity component through which UserProfileEditActivity's injected
 * fields are filled; it declares only injectMembers.
 */
package com.weldatra.advodroid.userprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface UserProfileEditActivity_GeneratedInjector {
  void injectMembers(UserProfileEditActivity userProfileEditActivity);
}
