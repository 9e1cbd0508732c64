/*
 * Opens AuthorizationActivity through invite, password-update and email-confirmation links, and
 * also drives the registration form. Each test checks which screen, stage or program the path
 * reaches and what the stub server holds afterwards. Stages are read from the flow of the fragment
 * currently shown. Tokens are read with StubServer.tokenFor, and the confirmation test expects the
 * token to be gone once its link is used.
 */
package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Links of AuthorizationActivity: invites and the password update of a signed-in user. */
public class LoginLinkTest extends JobTest {

    @Test
    public void inviteLinkOpensTheInvitingProgramAndABadOneIsRefused() {
        signIn("ben@acme.test", "ben-secret-1");
        // A valid invite code leads to asset loading for the inviting program; an unknown code
        // sends the user back to the launcher with the invalid_link toast.
        AuthorizationActivity auth = next(link("https://localhost/invites/GLOBEX-JOIN"), AuthorizationActivity.class);
        assertEquals("Globex Voices", ProgramTest.programOpened(auth));
        AuthorizationActivity bad = next(link("https://localhost/invites/NOPE"), AuthorizationActivity.class);
        next(bad, LauncherActivity.class);
        assertTrue(ShadowToast.showedToast(bad.getString(R.string.invalid_link)));
    }

    @Test
    public void updatePasswordLinkSendsAResetLinkToTheSignedInUser() {
        signIn("ada@acme.test", "ada-secret-1");
        // The update-password link for program 101 ends on the notification fragment at stage
        // reset_password_sent and leaves a token stored for the signed-in email.
        AuthorizationActivity auth = SignInTest.authorize("sc://update_password?program=101");
        assertEquals("reset_password_sent", shown(auth, LoginNotificationFragment.class).flow.getStage());
        assertNotNull(StubServer.tokenFor("ada@acme.test"));
    }

    @Test
    public void registrationAsksToConfirmTheEmailAndItsLinkSignsIn() {
        LoginRegistrationFragment form = loginForm();
        // newuser moves the form to the register stage; the registration fragment is looked up
        // again once that stage shows, and its fields are filled there.
        form.binding.newuser.performClick();
        waitFor(() -> "register".equals(shown(form.requireActivity(), LoginRegistrationFragment.class).flow.getStage()));
        LoginRegistrationFragment register = shown(form.requireActivity(), LoginRegistrationFragment.class);
        register.binding.email.setText("dan@acme.test");
        register.binding.password.setText("dan-secret-1");
        register.binding.emailSignInButton.performClick();
        waitFor(() -> form.requireActivity().getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof LoginNotificationFragment);
        assertEquals("confirmation", shown(form.requireActivity(), LoginNotificationFragment.class).flow.getStage());
        // The token issued for the new email builds the confirmation link; following it signs in,
        // after which the token is gone.
        String token = StubServer.tokenFor("dan@acme.test");
        MainActivity home = home(next(link("https://localhost/acme/acme/email_confirmations/" + token), AuthorizationActivity.class));
        assertEquals("Acme Advocates", home.getToolbarTitle());
        assertNull(StubServer.tokenFor("dan@acme.test"));
    }

    @Test
    public void registrationShowsTheTermsWhenTheServerLeavesOutTheirHiddenFlag() {
        // Removes the hidden key from input index 2 of the native flow step at index 2, so the
        // registration form must still show the terms field.
        StubServer.state().getAsJsonObject("flows").getAsJsonArray("native").get(2).getAsJsonObject()
                .getAsJsonArray("inputs").get(2).getAsJsonObject().remove("hidden");
        LoginRegistrationFragment form = loginForm();
        form.binding.newuser.performClick();
        waitFor(() -> "register".equals(shown(form.requireActivity(), LoginRegistrationFragment.class).flow.getStage()));
        // The terms input is recognised by its field name t_and_c.
        assertEquals("t_and_c", shown(form.requireActivity(), LoginRegistrationFragment.class).dataModel.getInputTermsAndConditions().getFieldName());
    }
}
