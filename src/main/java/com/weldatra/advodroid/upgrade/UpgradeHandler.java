/*
 * Brings stored app state up to version code 40410 at startup. It reads the stored version,
 * records 40410 at once, and returns early if already current, unless the legacy state file still
 * holds entries. If the stored bootstrap cannot be read back, it shows a toast and wipes prefs,
 * cookies, the Room database and assets before starting the launcher. Otherwise it asks
 * MigrationFactory for successive migrations until it reaches the version-0 BaseMigration, which
 * runs last.
 */
package com.weldatra.advodroid.upgrade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import androidx.room.Room;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.upgrade.migrations.BaseMigration;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class UpgradeHandler {

    private UpgradeHandler() {
        // NO-OP
    }

    private static void clearSQLiteDB(final Context context) {
        // Room's clearAllTables refuses to run on the main thread, so the work moves to the io
        // scheduler. blockingAwait still makes the caller wait, so the later logout steps start
        // with empty tables.
        Completable.fromAction(() -> {
            // fallbackToDestructiveMigration lets the database open by recreating its tables when
            // no migration path exists. The instance is closed right after clearing.
            ApplicationDataBase dataBase = Room.databaseBuilder(context, ApplicationDataBase.class, "room.db").fallbackToDestructiveMigration().build();
            dataBase.clearAllTables();
            dataBase.close();
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @SuppressLint("ApplySharedPref")
    private static void deleteAllSharedPrefs(final Context context) {
        // The shared_prefs directory sits beside the files directory inside the app's data folder.
        String sharedPrefsPath = context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + "shared_prefs";
        File prefFile = new File(sharedPrefsPath);
        File[] prefFileList = prefFile.listFiles();
        String[] prefsToClear = { "SCSTATE", "SCBOOTLOADER", "APPSTATEMANGER" };

        for (File f : prefFileList) {
            // A file matches if its name contains any of the three strings anywhere, not only as
            // an exact name.
            if (StringUtils.containsAny(f.getName(), prefsToClear)) {
                // The name is cut at its first dot, e.g. APPSTATEMANGER.xml becomes
                // APPSTATEMANGER, which is the name getSharedPreferences expects. commit writes
                // synchronously, so the clear is on disk before the logout continues.
                context
                        .getSharedPreferences(f.getName().substring(0, f.getName().indexOf(".")),
                        Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .commit();
            }
        }
    }

    private static boolean forceMigration(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StateManager.buildStateFileName(""),
                Context.MODE_PRIVATE);
        // True when the legacy state file, named from an empty program id, still holds any entry.
        // Migration0_40300 clears that file when it runs.
        return sharedPreferences.getAll().size() > 0;
    }

    private static boolean notAbleToDecrypt() {
        String json = AppStateManger.getBootstrapJson();
        if (json == null) {
            return true;
        }

        // An exception while parsing is treated the same as a null result: the bootstrap counts as
        // unreadable.
        try {
            return JsonUtil.fromJson(json, BootStrapResponse.class) == null;
        } catch (Exception ex) {
            return true;
        }
    }

    private static void performFullLogoutSilently(final Context context) {
        // Requests are cancelled before storage is wiped. The user session is reinitialised and
        // the launcher started only after prefs, cookies, database and assets are cleared.
        RequestQueueManager.getInstance(context).cancelAll();
        deleteAllSharedPrefs(context);
        CookieManager.getInstance().removeAllCookies(null);
        clearSQLiteDB(context);
        AssetManager.clearAssets(context);
        WeldaTraApplication.getInstance().initUserSession();
        AccountUtils.startLauncher(context);
    }

    public static void upgrade(final Context context) {
        // Read before the update below, because updateVersionCode overwrites the stored value with
        // 40410.
        int currentVersion = VersionRepository.getVersionCode(context);
        VersionRepository.updateVersionCode(context);

        boolean forceMigration = forceMigration(context);
        // A stored 40410, which is also the value read when nothing is stored, means no upgrade is
        // needed unless legacy entries remain.
        if (currentVersion == 40410 && !forceMigration) {
            return;
        }

        // Leftover legacy entries restart the chain from 0, so every migration from
        // Migration0_3800 onward runs.
        currentVersion = forceMigration ? BaseMigration.VERSION_CODE : currentVersion;

        // Checked before any migration. An unreadable bootstrap ends in a silent full logout
        // instead of a migration.
        if (notAbleToDecrypt()) {
            ToastUtil.showLongToast(R.string.error_security_logout);
            performFullLogoutSilently(context);
            return;
        }

        Migration migration;
        // Example: from 100, Migration0_3800 runs and sets the version to 3800. Then
        // Migration0_40300 runs and sets it to 40300. The factory then returns BaseMigration with
        // code 0, which the loop skips and which ends the loop.
        do {
            migration = MigrationFactory.get(currentVersion);
            if (migration != null && migration.getVersionCode() != BaseMigration.VERSION_CODE) {
                migration.migrate(context);
                currentVersion = migration.getVersionCode();
            }
        } while (migration.getVersionCode() != 0);

        // The BaseMigration skipped inside the loop runs here once, so each path that reaches this
        // line refreshes the device token.
        migration.migrate(context);
    }
}
