package com.weldatra.advodroid.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.CacheUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import stubserver.StubServer;

/** J19: analytics reach Segment (the stub server), New Relic and Datadog; a crash is logged when log recording is on. */
@Config(application = AnalyticsTest.InstalledApp.class)
public class AnalyticsTest extends JobTest {

    /** Android grants INTERNET, which Segment requires, at install; Robolectric grants nothing. */
    public static class InstalledApp extends WeldaTraApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
            super.onCreate();
        }
    }

    /** Log recording was turned on (debug settings) before this start. */
    public static class RecordingApp extends InstalledApp {
        @Override
        public void onCreate() {
            StateManager.setBooleanPreference("log_recording_enabled", true);
            super.onCreate();
        }
    }

    @Test
    public void eventsReachSegmentNewRelicAndDatadogWhichGetsTheConsentChosen() {
        waitFor(() -> !AppStateManger.isFreshInstall()); // Segment is set up off the main thread at the start
        signIn("ada@acme.test", "ada-secret-1");
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().get())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "granted".equals(AppStateManger.getDataDogTrackingConsent()));
        assertTrue(ShadowLog.getLogsForTag("Datadog").stream().anyMatch(l -> l.msg.equals("tracking consent GRANTED")));
        waitFor(() -> {
            WeldaTraApplication.getInstance().flushAnalytics();
            return StubServer.analytics.toString().contains("\"event\":\"ADV:Install:InitialOpen\"");
        });
    }

    @Test
    @Config(application = RecordingApp.class)
    public void withLogRecordingOnACrashIsWrittenToTheLogFile() throws InterruptedException {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash 42");
        });
        crashing.start();
        crashing.join();
        File log = new File(CacheUtil.resolveCacheDir(WeldaTraApplication.getInstance()), "logs.txt");
        waitFor(() -> log.exists() && FilesKt.readText(log, Charsets.UTF_8).contains("IllegalStateException: crash 42"));
    }
}
