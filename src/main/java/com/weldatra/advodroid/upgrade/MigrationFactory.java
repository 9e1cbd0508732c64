/*
 * Picks the next migration by threshold: below 3800 gives Migration0_3800, below 40300 gives
 * Migration0_40300, and anything else gives BaseMigration with code 0. Example: 3800 yields
 * Migration0_40300.
 */
package com.weldatra.advodroid.upgrade;

import com.weldatra.advodroid.upgrade.migrations.BaseMigration;
import com.weldatra.advodroid.upgrade.migrations.Migration0_3800;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40300;

public class MigrationFactory {
  private MigrationFactory() {
    // NO-OP
  }

  public static Migration get(int currentVersion) {
    if (currentVersion < Migration0_3800.VERSION_CODE) {
      return new Migration0_3800();
    } else if (currentVersion < Migration0_40300.VERSION_CODE) {
      return new Migration0_40300();
    }
    return new BaseMigration();
  }
}
