/*
 * Runs UpgradeHandler.upgrade under Robolectric against preference files seeded to look like an
 * older install, then checks where each value ended up. Each test writes the stored version and
 * the old state file first, sets a bootstrap JSON, upgrades, and asserts on the new state managers
 * and the emptied old file. The malformed-JSON test also checks which screen was launched.
 */
package com.weldatra.advodroid.upgrade;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.statemanagers.StateManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Commits the stored version synchronously so the upgrade can read it. Returns the preferences
     * file that StateManager.buildStateFileName names for an empty argument, which these tests use
     * as the old state.
     */
    private SharedPreferences oldState(int versionCode) {
        app.getSharedPreferences("version_prefs", MODE_PRIVATE).edit().putInt("version", versionCode).commit();
        return app.getSharedPreferences(StateManager.buildStateFileName(""), MODE_PRIVATE);
    }

    /**
     * Version 3700 sits below 3800, so the migrations from there on are expected to run. The two
     * ids are written through StateManagerUtils.putString, while the push flag is written directly
     * with putBoolean.
     */
    private SharedPreferences signedInBefore3800() {
        SharedPreferences old = oldState(3700);
        StateManagerUtils.putString("program_id", "7", old);
        StateManagerUtils.putString("session_id", "s1", old);
        old.edit().putBoolean("registered_push_notification_with_server", true).commit();
        return old;
    }

    @Test
    public void olderVersionRunsTheMigrationsInOrder() {
        SharedPreferences old = signedInBefore3800();
        AppStateManger.setBootstrapJson("{}");
        UpgradeHandler.upgrade(app);
        // The program and session ids carry over into the new managers. The bootstrap JSON is
        // cleared and the push registration flag reads false afterwards.
        assertEquals("7", AppStateManger.getProgramId());
        assertEquals("s1", StateManager.getSessionId());
        assertNull(AppStateManger.getBootstrapJson());
        assertFalse(StateManager.isRegisteredPushNotificationWithServer());
        assertTrue(old.getAll().isEmpty());
        // 40410 is the version the next test seeds as already current.
        assertEquals(40410, VersionRepository.getVersionCode(app));
    }

    @Test
    public void leftoverOldStateForcesTheMigrationOfLoginColours() {
        // The version is already 40410, so only the leftover colour key in the old file makes the
        // upgrade act. The colour must land in the scratch state file, and the old file must end
        // up empty.
        SharedPreferences old = oldState(40410);
        old.edit().putString("login_primary_color", "#112233").commit();
        AppStateManger.setBootstrapJson("{}");
        UpgradeHandler.upgrade(app);
        assertEquals("#112233", app.getSharedPreferences(StateManager.getScratchStateFileName(), MODE_PRIVATE).getString("login_primary_color", null));
        assertTrue(old.getAll().isEmpty());
    }

    @Test
    public void undecryptableStateSignsOutInsteadOfMigrating() {
        SharedPreferences old = signedInBefore3800();
        // A truncated JSON string makes the upgrade sign out instead: the program id reads as
        // empty, the old file is still emptied and LauncherActivity is started.
        AppStateManger.setBootstrapJson("{\"mobile_app\":");
        UpgradeHandler.upgrade(app);
        assertEquals("", AppStateManger.getProgramId());
        assertTrue(old.getAll().isEmpty());
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
