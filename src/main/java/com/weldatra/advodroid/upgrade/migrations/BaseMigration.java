/*
 * Final step of the upgrade chain. Its version code 0 tells UpgradeHandler's loop to stop, and
 * migrate only calls the Migration interface's updateDeviceToken.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;

import com.weldatra.advodroid.upgrade.Migration;

public class BaseMigration implements Migration {
  public static final int VERSION_CODE = 0;

  @Override
  public void migrate(Context context) {
    // Update device token
    updateDeviceToken(context);
  }

  @Override
  public int getVersionCode() {
    return VERSION_CODE;
  }

  @Override
  public void updateDeviceToken(Context context) {
    Migration.super.updateDeviceToken(context);
  }
}
