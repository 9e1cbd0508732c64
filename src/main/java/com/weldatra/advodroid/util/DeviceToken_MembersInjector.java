/*
 * Member injector for DeviceToken. injectMembers hands the whole instance to the application
 * component, and injectAdminService sets the adminService field directly.
 */
package com.weldatra.advodroid.util;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class DeviceToken_MembersInjector implements MembersInjector<DeviceToken> {
  @Override
  public void injectMembers(DeviceToken instance) {
    // This is the same call the DeviceToken constructor makes, so it sets the service again on an
    // instance that is already built.
    WeldaTraApplication.getAppInjectionComponent().injectDeviceToken(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.DeviceToken.adminService")
  public static void injectAdminService(DeviceToken instance, AdminService adminService) {
    instance.adminService = adminService;
  }
}
