/*
 * Checks analytics start-up, consent and crash logging in an app booted through Robolectric config
 * overrides. The InstalledApp subclass grants INTERNET before the real onCreate, and the
 * ProcessMemory shadow replaces Robolectric's null memory info. The first test signs in, accepts
 * the consent dialog, and checks the stored consent, the Datadog log line and the New Relic start.
 * It then keeps flushing until the stub server has the install event. The second test boots
 * RecordingApp, crashes a background thread, and waits for the crash text in the cache log file.
 */
package com.weldatra.advodroid.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.os.Debug;

import androidx.appcompat.app.AlertDialog;

import com.newrelic.agent.android.NewRelic;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.CacheUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import stubserver.StubServer;

/** Analytics reach Segment (the stub server), New Relic and Datadog; a crash is logged when log recording is on. */
@Config(application = AnalyticsTest.InstalledApp.class, shadows = AnalyticsTest.ProcessMemory.class)
public class AnalyticsTest extends JobTest {

    /** A device reports each process's memory, which New Relic samples at its start; Robolectric returns null. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one empty MemoryInfo per requested pid, in the same order, so a caller
            // indexing by pid position gets no null entries.
            Debug.MemoryInfo[] out = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) out[i] = new Debug.MemoryInfo();
            return out;
        }
    }

    /** Android grants INTERNET, which Segment requires, at install; Robolectric grants nothing. */
    public static class InstalledApp extends WeldaTraApplication {
        @Override
        public void onCreate() {
            // The grant comes before super.onCreate so that it is in place while the app's
            // start-up code runs.
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
            super.onCreate();
        }
    }

    /** Log recording was turned on (debug settings) before this start. */
    public static class RecordingApp extends InstalledApp {
        @Override
        public void onCreate() {
            // The preference is written before super.onCreate runs, and InstalledApp then still
            // grants INTERNET before the application's own start-up.
            StateManager.setBooleanPreference("log_recording_enabled", true);
            super.onCreate();
        }
    }

    @Test
    public void eventsReachSegmentNewRelicAndDatadogWhichGetsTheConsentChosen() {
        waitFor(() -> !AppStateManger.isFreshInstall()); // Segment is set up off the main thread at the start
        // Signing in shows a dialog. The first AlertDialog still showing is clicked positive, and
        // get() throws if none is showing.
        signIn("ada@acme.test", "ada-secret-1");
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().get())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "granted".equals(AppStateManger.getDataDogTrackingConsent()));
        // Accepting must also be logged under the "Datadog" tag as a GRANTED consent.
        assertTrue(ShadowLog.getLogsForTag("Datadog").stream().anyMatch(l -> l.msg.equals("tracking consent GRANTED")));
        assertTrue(NewRelic.isStarted());
        // Each poll flushes again, because one flush can run before the event is queued; the test
        // ends when the stub's recorded analytics include the install event.
        waitFor(() -> {
            WeldaTraApplication.getInstance().flushAnalytics();
            return StubServer.analytics.toString().contains("\"event\":\"ADV:Install:InitialOpen\"");
        });
    }

    @Test
    @Config(application = RecordingApp.class)
    public void withLogRecordingOnACrashIsWrittenToTheLogFile() throws InterruptedException {
        // The exception is uncaught on its own thread, so the default uncaught handler deals with
        // it and the test thread does not. join waits for that thread to die.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash 42");
        });
        crashing.start();
        crashing.join();
        // The file lives in the app's resolved cache directory. The test polls because the write
        // can lag behind the crash.
        File log = new File(CacheUtil.resolveCacheDir(WeldaTraApplication.getInstance()), "logs.txt");
        waitFor(() -> log.exists() && FilesKt.readText(log, Charsets.UTF_8).contains("IllegalStateException: crash 42"));
    }
}
