package com.weldatra.advodroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.preferences.MainMenuFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.cjgc.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/** Base of the job tests: a fresh local program server per test, and waits for the app's network work. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start(8080);
        // the app is in the foreground, as ProcessLifecycleOwner (not started by Robolectric) would report on a device
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        // No click throttle is carried over from an earlier test.
        EventQueue.instance = null;
        // The counter is static, so it is reset for every test.
        requestsOpen.set(0);
        // stopServer drops the previous queue, so each test's fresh queue gets exactly one
        // listener.
        RequestQueueManager.getInstance(RuntimeEnvironment.getApplication()).requestQueue.addRequestEventListener((request, event) -> {
            // Queued counts +1 and finished counts -1. Any other event only refreshes the
            // timestamp.
            requestsOpen.addAndGet(event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0);
            lastRequestEvent = System.currentTimeMillis();
        });
    }

    /**
     * Static so that the listener lambda and stopServer share it.
     */
    static final AtomicInteger requestsOpen = new AtomicInteger();
    static volatile long lastRequestEvent;

    @After
    public void stopServer() throws Exception {
        // this test's answers, and the requests they lead to, play out here: late, a 401 of them would sign the next test out
        long end = System.currentTimeMillis() + 10000;
        // Waits until no request is open and none has started or finished for 500 ms, capped at 10
        // s. The quiet period catches requests that a response sets off.
        while ((requestsOpen.get() > 0 || System.currentTimeMillis() - lastRequestEvent < 500) && System.currentTimeMillis() < end) {
            // Idling delivers responses, and those may queue follow-up requests.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StubServer.stop();
        if (RequestQueueManager.instance != null) { // this test's requests answer into no later test
            RequestQueueManager.instance.requestQueue.stop();
            RequestQueueManager.instance = null;
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance"); // this test's screens and clicks stay in these statics otherwise
        bus.setAccessible(true);
        bus.set(null, null);
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance"); // its screens' 401 receivers would sign a later test out
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        EventQueue.instance = null;
    }

    /** Runs the main looper, where Volley and Rx deliver, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The 15 s cap makes an unmet condition fail the test instead of hanging the run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs pending main-looper work, then sleeps so network threads can answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the given activity asks for another, then starts that one as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent in place. get then removes it, so the next call sees the
        // following start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names exactly, so a subclass does not count as the expected screen.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        // setup runs create, start and resume, as Android does before a screen is shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a link as Android would, through DeeplinkHandler. */
    public static DeeplinkHandler link(String uri) {
        return Robolectric.buildActivity(DeeplinkHandler.class, DeeplinkHandler.createIntentWithUri(RuntimeEnvironment.getApplication(), Uri.parse(uri))).setup().get();
    }

    /** Opens a link through DeeplinkHandler, as a tap on it would, and starts the screen it leads to. */
    public static <T extends Activity> T open(String link, Class<T> type) {
        return next(link(link), type);
    }

    /** The fragment a screen shows in its root container, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(FragmentActivity activity, Class<T> type) {
        // Waits for this type, not just any fragment, since the container may show another one
        // first.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.root_container)));
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    /** From the launcher through bootstrap, program list (program 101) and assets to the sign-in form. */
    public static LoginRegistrationFragment loginForm() {
        LoginBootStrapActivity boot = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginBootStrapActivity.class);
        // Waits until the bootstrap screen accepts the tap to continue.
        waitFor(() -> boot.viewModel.body.isClickable());
        boot.viewModel.body.performClick();
        LoginActivity login = next(next(next(boot, ProgramListActivity.class), AssetsLoadingActivity.class), LoginActivity.class);
        shown(login, LoginRegistrationFragment.class).binding.emailSignInButton.performClick();
        // The first click moves the form to its "login" stage. signIn then fills the fields and
        // clicks again.
        waitFor(() -> "login".equals(shown(login, LoginRegistrationFragment.class).flow.getStage()));
        return shown(login, LoginRegistrationFragment.class);
    }

    /** Signs in through the app's screens, answers "No thanks" to the session guard offer, returns the home screen. */
    public static MainActivity signIn(String email, String password) {
        LoginRegistrationFragment form = loginForm();
        form.binding.email.setText(email);
        form.binding.password.setText(password);
        form.binding.emailSignInButton.performClick();
        return home(next(form.requireActivity(), AuthorizationActivity.class));
    }

    /** From a signed-in AuthorizationActivity to the home screen, answering "No thanks" to the session guard offer. */
    public static MainActivity home(AuthorizationActivity auth) {
        // The offer may not come at all: either the dialog shows, or the next screen has already
        // been requested.
        waitFor(() -> auth.mDeviceSessionGuardManager.alertDialog != null || shadowOf(auth).peekNextStartedActivity() != null);
        if (auth.mDeviceSessionGuardManager.alertDialog != null) {
            // The neutral button is the "No thanks" answer.
            auth.mDeviceSessionGuardManager.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        }
        return next(auth, MainActivity.class);
    }

    /** Selects the menu tab of the home screen and returns its list of entries. */
    public static PrimarySettingsFragment menu(MainActivity home) {
        home.bottomNavigationManager.selectTab("menu");
        // Ready means the menu fragment has put its list into its own container, which happens
        // after the fragment itself is added.
        Predicate<Fragment> ready = f -> f instanceof MainMenuFragment && f.getChildFragmentManager().findFragmentById(R.id.container) != null;
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(ready));
        Fragment m = home.getSupportFragmentManager().getFragments().stream().filter(ready).findFirst().get();
        return (PrimarySettingsFragment) m.getChildFragmentManager().findFragmentById(R.id.container);
    }
}
