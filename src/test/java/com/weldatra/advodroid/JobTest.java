package com.weldatra.advodroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the job tests: a fresh local program server per test, and waits for the app's network work. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start(8080);
        com.weldatra.advodroid.util.EventQueue.instance = null;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper, where Volley and Rx deliver, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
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
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The fragment a screen shows in its root container, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.root_container)));
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    /** From the launcher through bootstrap, program list (program 101) and assets to the sign-in form. */
    public static LoginRegistrationFragment loginForm() {
        LoginBootStrapActivity boot = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginBootStrapActivity.class);
        waitFor(() -> boot.viewModel.body.isClickable());
        boot.viewModel.body.performClick();
        LoginActivity login = next(next(next(boot, ProgramListActivity.class), AssetsLoadingActivity.class), LoginActivity.class);
        shown(login, LoginRegistrationFragment.class).binding.emailSignInButton.performClick();
        waitFor(() -> "login".equals(shown(login, LoginRegistrationFragment.class).flow.getStage()));
        return shown(login, LoginRegistrationFragment.class);
    }

    /** Signs in through the app's screens, answers "No thanks" to the session guard offer, returns the home screen. */
    public static MainActivity signIn(String email, String password) {
        LoginRegistrationFragment form = loginForm();
        form.binding.email.setText(email);
        form.binding.password.setText(password);
        form.binding.emailSignInButton.performClick();
        AuthorizationActivity auth = next(form.requireActivity(), AuthorizationActivity.class);
        waitFor(() -> auth.mDeviceSessionGuardManager.alertDialog != null || shadowOf(auth).peekNextStartedActivity() != null);
        if (auth.mDeviceSessionGuardManager.alertDialog != null) {
            auth.mDeviceSessionGuardManager.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        }
        return next(auth, MainActivity.class);
    }
}
