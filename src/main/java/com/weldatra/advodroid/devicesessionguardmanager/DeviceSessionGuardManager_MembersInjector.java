/*
 * Writes a supplied AdminService straight into DeviceSessionGuardManager's adminService field, so
 * that field needs at least package access.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class DeviceSessionGuardManager_MembersInjector
    implements MembersInjector<DeviceSessionGuardManager> {

  @Override
  public void injectMembers(DeviceSessionGuardManager instance) {

  }

  /**
   * The signature annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager.adminService")
  public static void injectAdminService(DeviceSessionGuardManager instance,
      AdminService adminService) {
    instance.adminService = adminService;
  }
}
