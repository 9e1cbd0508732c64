package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileActivity.drawableFactory")
  public static void injectDrawableFactory(UserProfileActivity instance,
      ProgramDrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }
}
