/*
 * Exercises sign-in from the launcher and the login flow that the stub server steers. It covers a
 * plain email and password sign-in reaching home, the bootstrap check of a managed-configuration
 * validation token, form validation and server errors, the locked-account notice, and the
 * password-reset round trip from the request to the link's token. Server data lives in
 * StubServer.state(), a JSON tree that each test edits before it drives the UI. user() reads a
 * seeded user record and authorize() opens a login link; both are shared by the tests.
 */
package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.RestrictionsManager;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Sign-in from the launcher and the server-driven authentication flow. */
public class SignInTest extends JobTest {

    @Test
    public void signInWithEmailAndPasswordOpensHome() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        assertEquals("Acme Advocates", home.getToolbarTitle());
        // 101 is the same id that push messages carry as program_id, so the stored app state id
        // ties the session to the seeded program.
        assertEquals("101", StateManager.getAppStateId(home));
        assertFalse(StateManager.getSessionId(home).isEmpty());
    }

    @Test
    public void bootstrapLetsOnlyADeviceWithTheAppsValidationTokenOn() {
        // The server now demands a validation token. The first launch below runs with an empty
        // managed configuration and must be turned away. The second runs with the matching value
        // and must reach the tap-to-continue step.
        StubServer.state().getAsJsonObject("mobile_app").addProperty("validation_token", "mdm-42");
        Bundle managed = new Bundle(); // a device without managed configuration has none (Robolectric gives null)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager.class)).setApplicationRestrictions(managed);
        LoginBootStrapActivity refused = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginBootStrapActivity.class);
        waitFor(refused::isFinishing);
        // Only the token differs between the two launches, so any difference in outcome comes from
        // it.
        managed.putString("validation_token", "mdm-42");
        LoginBootStrapActivity let = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginBootStrapActivity.class);
        waitFor(() -> let.dataModel.getEnableTapToContinue());
    }

    @Test
    public void formRefusesAnEmptyEmailAndShowsTheServersErrorForAWrongPassword() {
        LoginRegistrationFragment form = loginForm();
        // Only the password is filled, so the form's own invalid_input text is expected, not a
        // server message.
        form.binding.password.setText("ada-secret-1");
        form.binding.emailSignInButton.performClick();
        assertEquals(form.getString(R.string.invalid_input), form.dataModel.getErrorText());
        form.binding.email.setText("ada@acme.test");
        form.binding.password.setText("wrong-pass-1");
        form.binding.emailSignInButton.performClick();
        waitFor(() -> "The e-mail or password is not right.".equals(form.dataModel.getErrorText()));
        // A refused sign-in starts no activity and leaves the flow at its login stage.
        assertNull(shadowOf(form.requireActivity()).getNextStartedActivity());
        assertEquals("login", shown(form.requireActivity(), LoginRegistrationFragment.class).flow.getStage());
    }

    @Test
    public void lockedAccountShowsTheLockedNotice() {
        // Ben's seeded record gets a failure count of 5. With that count, his correct password is
        // expected to lead to the locked notice rather than to home.
        user("ben@acme.test").addProperty("_failures", 5);
        LoginRegistrationFragment form = loginForm();
        form.binding.email.setText("ben@acme.test");
        form.binding.password.setText("ben-secret-1");
        form.binding.emailSignInButton.performClick();
        LoginNotificationFragment notice = shown(form.requireActivity(), LoginNotificationFragment.class);
        assertEquals("locked", notice.flow.getStage());
    }

    @Test
    public void passwordResetRequestAndItsLinkSetANewPassword() {
        LoginRegistrationFragment form = loginForm();
        form.binding.forgotPassword.performClick();
        LoginNotificationFragment request = shown(form.requireActivity(), LoginNotificationFragment.class);
        request.binding.emailEditor.setText("ada@acme.test");
        request.binding.notificationButton.performClick();
        // The fragment is looked up again on each check, because the stage is read from whichever
        // LoginNotificationFragment is shown at that moment.
        waitFor(() -> "reset_password_sent".equals(shown(form.requireActivity(), LoginNotificationFragment.class).flow.getStage()));
        // The reset token is read from the stub server rather than from a mail. The path built
        // from it is what the link carries into AuthorizationActivity.
        String token = StubServer.tokenFor("ada@acme.test");
        assertNotNull(token);
        AuthorizationActivity auth = authorize("https://localhost/acme/acme/password_resets/" + token);
        LoginNotificationFragment reset = shown(auth, LoginNotificationFragment.class);
        assertEquals("set_new_password", reset.flow.getStage());
        // The activity is never laid out, so bindings are flushed by hand before the password
        // field is filled.
        reset.binding.executePendingBindings();
        reset.binding.password.setText("ada-secret-2");
        reset.binding.notificationButton.performClick();
        home(auth);
        // The server's user record holds the new password only once the reset went through.
        assertEquals("ada-secret-2", user("ada@acme.test").get("password").getAsString());
    }

    /**
     * The AuthorizationActivity a login link opens, not laid out: shown, its notification form's text fields
     * keep Robolectric's layout passes going without end. Bindings then run on executePendingBindings().
     */
    static AuthorizationActivity authorize(String uri) {
        // The intent that link(uri) starts drives an AuthorizationActivity taken through create,
        // start and resume only, stopping short of setup()'s visible step, so it is never laid
        // out.
        return Robolectric.buildActivity(AuthorizationActivity.class, shadowOf(link(uri)).getNextStartedActivity()).create().start().resume().get();
    }

    static JsonObject user(String email) {
        // Scans the seeded users in order and returns the first whose email matches, as the live
        // JsonObject, so edits made through it change the server state. Returns null when no user
        // has that email.
        for (com.google.gson.JsonElement u : StubServer.state().getAsJsonArray("users")) {
            if (email.equals(u.getAsJsonObject().get("email").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }
}
