/*
 * Entry point interface in the fragment component. Hilt_LoginRegistrationFragment casts its
 * component to this type and calls inject once, on first attach, to fill
 * LoginRegistrationFragment's injected members.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface LoginRegistrationFragment_GeneratedInjector {
  void inject(LoginRegistrationFragment loginRegistrationFragment);
}
