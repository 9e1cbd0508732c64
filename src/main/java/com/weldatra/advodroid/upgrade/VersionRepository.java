/*
 * Stores the app's version code in its own preferences file, where a missing value reads as
 * current.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

public class VersionRepository {
  private static final String NAME                 = "version_prefs";
  private static final String VERSION              = "version";

  private VersionRepository() {
    // NO-OP
  }

  public static int getVersionCode(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    // An absent value reads as 40410, so UpgradeHandler treats an install with no stored version
    // as already current.
    return sharedPreferences.getInt(VERSION, 40410);
  }

  public static void updateVersionCode(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);

    SharedPreferences.Editor editor = sharedPreferences.edit();
    // Always writes 40410. apply updates the in-memory preferences at once and writes to disk in
    // the background.
    editor.putInt(VERSION, 40410);
    editor.apply();
  }
}
