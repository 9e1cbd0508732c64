/*
 * Clears the stored bootstrap and flags the application to skip the keyguard login. It then moves
 * the two login colors from the legacy state file into the scratch state file and empties the
 * legacy file.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.upgrade.Migration;

public class Migration0_40300 implements Migration {
  public static final int VERSION_CODE = 40300;

  private void migratePersistedStorage(Context context) {
    SharedPreferences oldP = context.getSharedPreferences(StateManager.buildStateFileName(""), Context.MODE_PRIVATE);
    // Missing colors are copied as empty strings, so both keys exist in the scratch file
    // afterwards.
    String primaryColor = oldP.getString("login_primary_color", "");
    String secondaryColor = oldP.getString("login_secondary_color", "");

    // Copy the login colors into the scratch state
    SharedPreferences.Editor editor = context.getSharedPreferences(StateManager.getScratchStateFileName(), Context.MODE_PRIVATE).edit();
    editor.putString("login_primary_color", primaryColor);
    editor.putString("login_secondary_color", secondaryColor);
    editor.apply();

    // Clean out old pref file
    SharedPreferences.Editor oldSpEditor = oldP.edit();
    // Emptying the legacy file also stops UpgradeHandler's forced-migration check from firing on
    // later starts.
    oldSpEditor.clear();
    oldSpEditor.apply();
  }

  private void reInitBootstrap(Context context) {
    // Remove old bootstrap json
    AppStateManger.setBootstrapJson(null);
    // The flag is a field on the application object, not a stored preference, so it affects only
    // the running process.
    WeldaTraApplication.getInstance().skipKeyguardLogin = true;
  }

  @Override
  public void migrate(Context context) {
    // With code 40300 this check never returns early, so both steps always run, bootstrap reset
    // first.
    if (40410 < getVersionCode()) {
      return;
    }

    // Reinit bootstrap
    reInitBootstrap(context);

    // Migrate persisted storage
    migratePersistedStorage(context);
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
