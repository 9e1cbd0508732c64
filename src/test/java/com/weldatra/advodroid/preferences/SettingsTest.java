/*
 * Covers the settings screen reached from the main menu. It checks the about entries and the
 * policy pages the server supplies, the email-preferences page and the reset-password link, and
 * the fingerprint toggle that turns the session guard on at the server. It also checks the
 * data-export and forget-me mails and the hidden debug settings. openSettings signs in, starts the
 * screen and stores its fragment in the static settings field. Each test must call it before
 * opened() or any findPreference call.
 */
package com.weldatra.advodroid.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.app.KeyguardManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.google.gson.JsonElement;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.debug.DebugSettingsActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

import stubserver.StubServer;

/** Settings and the hidden debug settings. */
public class SettingsTest extends JobTest {

    /**
     * Written by openSettings and read by opened. Because it is static, a test that skips
     * openSettings reads whatever fragment is left there.
     */
    static SCPreferencesFragment settings;

    static SCPreferencesFragmentActivity openSettings() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        menu(home).findPreference("settings").performClick();
        SCPreferencesFragmentActivity screen = next(home, SCPreferencesFragmentActivity.class);
        settings = shown(screen, SCPreferencesFragment.class);
        return screen;
    }

    static Intent opened(Activity a, String key) {
        // The clock is moved on one second before each tap, so taps come far enough apart that the
        // app does not drop them as repeats.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        settings.findPreference(key).performClick();
        // Some entries may start their page only after a server answer. The code peeks until an
        // intent is queued, then takes it off the queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndThePoliciesFromTheServer() {
        SCPreferencesFragmentActivity screen = openSettings();
        // The summary must equal Util.getAppVersion for the same context.
        assertEquals(Util.getAppVersion(screen), settings.findPreference("app_version").getSummary());
        Intent privacy = opened(screen, "privacy_policy");
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy URL points at the stub server's pages, so it comes from the server's policy
        // data.
        assertEquals("http://localhost:8080/pages/privacy", privacy.getStringExtra("extra_url"));
        Intent terms = opened(screen, "terms_of_service");
        // Terms of service arrive as HTML text in extra_html rather than as a URL.
        assertEquals("Be kind, share what is public, keep what is internal inside.", terms.getStringExtra("extra_html"));
    }

    @Test
    public void emailPreferencesAndResetPasswordOpenTheirPages() {
        SCPreferencesFragmentActivity screen = openSettings();
        assertEquals("http://localhost:8080/pages/email_preferences", opened(screen, "email_preferences").getStringExtra("extra_url"));
        Intent reset = opened(screen, "reset_password");
        assertEquals(AuthorizationActivity.class.getName(), reset.getComponent().getClassName());
    }

    @Test
    public void fingerprintToggleTurnsTheSessionGuardOnAtTheServer() {
        SCPreferencesFragmentActivity screen = openSettings();
        // Both the keyguard and the device are marked secure before the tap, because the toggle is
        // expected to ask for the device credential next.
        shadowOf((KeyguardManager) screen.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf((KeyguardManager) screen.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        CheckBoxPreference toggle = settings.findPreference("fingerprint");
        toggle.performClick();
        Intent confirm;
        // Takes started-for-result requests off the queue until the confirm-credential request
        // turns up, skipping any started before it. If none matches, the queue returns null and
        // the loop fails on .intent.
        do confirm = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!"android.app.action.CONFIRM_DEVICE_CREDENTIAL".equals(confirm.getAction()));
        // Answering RESULT_OK stands for the user confirming the credential.
        shadowOf(screen).receiveResult(confirm, Activity.RESULT_OK, null);
        waitFor(() -> StateManager.isSessionGuardEnabled(screen));
        assertTrue(toggle.isChecked());
        // The first seeded user record must now carry _guard set to true.
        assertTrue(StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject().get("_guard").getAsBoolean());
    }

    @Test
    public void exportMyDataAndForgetMeMailTheProgramsContacts() {
        // Every program gets GDPR compliance and a single contact before sign-in, so both mail
        // entries appear and address that contact.
        for (JsonElement p : StubServer.state().getAsJsonArray("programs")) {
            p.getAsJsonObject().addProperty("gdpr_compliance_enabled", true);
            p.getAsJsonObject().add("gdpr_compliance_contacts", com.google.gson.JsonParser.parseString("[\"privacy@acme.test\"]"));
        }
        SCPreferencesFragmentActivity screen = openSettings();
        Intent export = opened(screen, "export_my_data").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("privacy@acme.test", export.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is formatted with the program name, the same text the home toolbar shows.
        assertEquals(screen.getString(R.string.export_data_subject, "Acme Advocates"), export.getStringExtra(Intent.EXTRA_SUBJECT));
        // The clock is advanced by hand here, because forget_me goes through a confirmation dialog
        // and so cannot use opened().
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        settings.findPreference("forget_me").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent forget = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(R.string.forget_me_subject, "Acme Advocates"), forget.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tenTapsOnTheVersionAndAShakeOpenDebugSettingsWhichRecordTheLog() {
        SCPreferencesFragmentActivity screen = openSettings();
        ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added to the shadow SensorManager so the screen has a sensor to
        // listen on.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Preference version = settings.findPreference("app_version");
        // Ten taps on the version entry come first. Then twelve readings of 40 on the x axis
        // follow, 50 ms apart, with timestamps 0 to 550,000,000 ns. Together they make up the
        // gesture that must start DebugSettingsActivity.
        for (int i = 0; i < 10; i++) version.performClick();
        for (int i = 0; i < 12; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{40, 0, 0}).setTimestamp(i * 50_000_000L).build());
        }
        Intent debug = shadowOf(screen).getNextStartedActivity();
        assertEquals(DebugSettingsActivity.class.getName(), debug.getComponent().getClassName());
        DebugSettingsActivity debugScreen = org.robolectric.Robolectric.buildActivity(DebugSettingsActivity.class, debug).setup().get();
        // The recording switch is taken as the first child of the content view, so it has no id to
        // look up.
        SwitchCompat recording = (SwitchCompat) ((android.view.ViewGroup) debugScreen.findViewById(android.R.id.content)).getChildAt(0);
        recording.performClick();
        assertTrue(StateManager.getBooleanPreference("log_recording_enabled"));
    }
}
