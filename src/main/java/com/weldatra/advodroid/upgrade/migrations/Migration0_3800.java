/*
 * Moves data from the legacy state file, named from an empty program id, into the layout keyed by
 * program id. migrate runs three steps in order. It first copies legacy preferences into
 * AppStateManger and a per-program preferences file. It then stores a placeholder bootstrap for
 * signed-in users who have none, and copies landing images from old external folders into
 * AssetManager's per-program folders. The later steps read the program id and bootstrap the first
 * step may have just set, so the order matters.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.statemanagers.StateManagerUtils;
import com.weldatra.advodroid.upgrade.Migration;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class Migration0_3800 implements Migration {
  private static final String KEY_PROGRAM_ID                = "program_id";
  private static final String KEY_BOOTSTRAP_JSON            = "bootstrap_json";
  private static final String KEY_PROGRAM_LOOKUP            = "program_lookup";
  private static final String KEY_PROGRAM_RESPONSE          = "program_response";
  private static final String KEY_EMAIL_LOOKUP              = "program_email_lookup";
  private static final String KEY_PUSH_NOTIFICATIONS        = "sc_notifications";

  private static final String KEY_SESSION_ID                = "session_id";

  private static final String DIR_PROGRAM_ASSETS            = "program_assets";
  private static final String PROGRAM_LANDING_BG_FILE_NAME  = "program_landing_bg.png";
  private static final String PROGRAM_LANDING_BG_BLURRED_FILE_NAME = "program_landing_blurred_bg.png";

  private static final String DIR_LOGIN_ASSETS              = "login_assets";
  private static final String LANDING_BG_FILE_NAME          = "login_landing_bg.png";
  private static final String LANDING_BG_BLURRED_IMAGE_FILE_NAME = "login_landing_blurred_bg.png";

  public static final int VERSION_CODE = 3800;

  /**
   * Migrates only when the legacy file holds both a program id and a session id; otherwise nothing
   * changes apart from the log line. Most keys go through StateManagerUtils.getString, while the
   * email and notification set are read directly.
   */
  private void migratePersistedStorage(Context context) {
    SharedPreferences oldP = context.getSharedPreferences(StateManager.buildStateFileName(""), Context.MODE_PRIVATE);
    String programId = StateManagerUtils.getString(KEY_PROGRAM_ID, oldP, "");
    String sP = StateManagerUtils.getString(KEY_SESSION_ID, oldP, "");

    String programSPFileName = StateManager.buildStateFileName(programId);
    if (StringUtils.isNotEmpty(programId) && StringUtils.isNotEmpty(sP)) {
      Timber.d("Found old shared preferences scheme, starting migration");
      AppStateManger.setProgramId(programId);
      AppStateManger.setBootstrapJson(StateManagerUtils.getString(KEY_BOOTSTRAP_JSON, oldP, ""));
      AppStateManger.setSubmissionKey(StateManagerUtils.getString(KEY_PROGRAM_LOOKUP, oldP, ""));
      AppStateManger.setProgramResponse(StateManagerUtils.getString(KEY_PROGRAM_RESPONSE, oldP, ""));
      AppStateManger.setLoginEmail(oldP.getString(KEY_EMAIL_LOOKUP, ""));
      AppStateManger.setInboxMessages(oldP.getStringSet(KEY_PUSH_NOTIFICATIONS, null));

      // Every entry is copied into the per-program file under the same key, including those just
      // moved into AppStateManger. The program file therefore ends up with the full legacy
      // content.
      Map<String, ?> all = oldP.getAll();
      SharedPreferences.Editor newProgramSpEditor = context.getSharedPreferences(programSPFileName, Context.MODE_PRIVATE).edit();
      for (Map.Entry<String, ?> entry : all.entrySet()) {
        // Each value is matched by its runtime class to the typed putter for that class, with a
        // Set written as a string set. A value of any other class is skipped.
        if (entry.getValue().getClass().equals(Boolean.class)) {
          newProgramSpEditor.putBoolean(entry.getKey(), (Boolean)entry.getValue());
        } else if (entry.getValue().getClass().equals(Float.class)) {
          newProgramSpEditor.putFloat(entry.getKey(), (Float)entry.getValue());
        } else if (entry.getValue().getClass().equals(Integer.class)) {
          newProgramSpEditor.putInt(entry.getKey(), (Integer)entry.getValue());
        } else if (entry.getValue().getClass().equals(Long.class)) {
          newProgramSpEditor.putLong(entry.getKey(), (Long)entry.getValue());
        } else if (entry.getValue().getClass().equals(String.class)) {
          newProgramSpEditor.putString(entry.getKey(), (String)entry.getValue());
        } else if (entry.getValue() instanceof Set) {
          newProgramSpEditor.putStringSet(entry.getKey(), (Set<String>) entry.getValue());
        }
      }
      newProgramSpEditor.apply();

      // Clearing the legacy file here also stops UpgradeHandler's forced-migration check from
      // firing on later starts. Both editors use apply, so the disk writes happen asynchronously.
      SharedPreferences.Editor oldSpEditor = oldP.edit();
      oldSpEditor.clear();
      oldSpEditor.apply();
    }

    // Logged whether or not any data was moved.
    Timber.d("Finished migration");
  }

  private void validateBootstrapJson(Context context) {
    String sessionId = StateManager.getSessionId(context);
    // A signed-in user with a blank bootstrap gets a serialized BootStrapResponse(false, ""), so
    // the stored bootstrap is not blank while a session exists.
    if (StringUtils.isNotBlank(sessionId) && StringUtils.isBlank(AppStateManger.getBootstrapJson())) {
      AppStateManger.setBootstrapJson(JsonUtil.toJson(new BootStrapResponse(false, "")));
    }
  }

  /**
   * Does nothing without a session, and stops early if AssetManager already reports both program
   * images for the current program id. Otherwise it copies up to four images from two old folders
   * under external files into the per-program asset folders.
   */
  private void validateProgramAssets(Context context) {
    String sessionId = StateManager.getSessionId(context);
    String programId = AppStateManger.getProgramId();
    if (StringUtils.isNotBlank(sessionId)) {
      if (AssetManager.getBgImageFilePath(context, programId) != null
          && AssetManager.getBlurredImageFilePath(context, programId) != null) {
        return;
      } else {
        File oldAssetDir =
          new File(context.getExternalFilesDir(null) + File.separator + DIR_PROGRAM_ASSETS);
        File bgImageFile =
          new File(oldAssetDir, File.separator + PROGRAM_LANDING_BG_FILE_NAME);
        // Parent folders are created before copying so the target path exists. A copy error is
        // swallowed, which leaves that image missing.
        if (bgImageFile.exists()) {
          File newBgImageFile =
            new File(AssetManager.getProgramAssetsDir(context, programId)
            + File.separator + PROGRAM_LANDING_BG_FILE_NAME);
          if (!newBgImageFile.getParentFile().exists()) {
            newBgImageFile.getParentFile().mkdirs();
          }

          try {
            FileUtil.copyFile(bgImageFile, newBgImageFile);
          } catch (IOException e) {
            // Something went wrong
          }
        }

        // oldAssetDir is reused to point at the blurred image file inside the old program folder.
        // The whole old folder is deleted only after that copy succeeds, so a failed copy leaves
        // the old files in place.
        oldAssetDir =
          new File(oldAssetDir, File.separator + PROGRAM_LANDING_BG_BLURRED_FILE_NAME);
        if (oldAssetDir.exists()) {
          File newBgImageFile =
            new File(AssetManager.getProgramAssetsDir(context, programId)
            + File.separator + PROGRAM_LANDING_BG_BLURRED_FILE_NAME);
          if (!newBgImageFile.getParentFile().exists()) {
            newBgImageFile.getParentFile().mkdirs();
          }

          try {
            FileUtil.copyFile(oldAssetDir, newBgImageFile);
            FileUtil.deleteDirectory(new File(context.getExternalFilesDir(null) + File.separator + DIR_PROGRAM_ASSETS));
          } catch (IOException e) {
            // Something went wrong
          }
        }

        // Same pattern for the login images: they are read from the old login folder and written
        // under AssetManager.getLoginAssetsDir for the same program id.
        oldAssetDir =
          new File(context.getExternalFilesDir(null) + File.separator + DIR_LOGIN_ASSETS);
        bgImageFile =
          new File(oldAssetDir, File.separator + LANDING_BG_FILE_NAME);
        if (bgImageFile.exists()) {
          File newBgImageFile =
            new File(AssetManager.getLoginAssetsDir(context, programId)
              + File.separator + LANDING_BG_FILE_NAME);
          if (!newBgImageFile.getParentFile().exists()) {
            newBgImageFile.getParentFile().mkdirs();
          }

          try {
            FileUtil.copyFile(bgImageFile, newBgImageFile);
          } catch (IOException e) {
            // Something went wrong
          }
        }

        oldAssetDir =
          new File(oldAssetDir, File.separator + LANDING_BG_BLURRED_IMAGE_FILE_NAME);
        if (oldAssetDir.exists()) {
          File newBgImageFile =
            new File(AssetManager.getLoginAssetsDir(context, programId)
              + File.separator + LANDING_BG_BLURRED_IMAGE_FILE_NAME);
          try {
            FileUtil.copyFile(oldAssetDir, newBgImageFile);
            FileUtil.deleteDirectory(new File(context.getExternalFilesDir(null) + File.separator + DIR_LOGIN_ASSETS));
          } catch (IOException e) {
            // Something went wrong
          }
        }

      }
    }
  }

  @Override
  public void migrate(Context context) {
    // Returns early only for a version code above 40410; with 3800 the steps always run.
    if (40410 < getVersionCode()) {
      return;
    }

    // Migrate persisted storage
    migratePersistedStorage(context);

    // Validate Bootstrap
    validateBootstrapJson(context);

    // Validate program assets
    validateProgramAssets(context);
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
