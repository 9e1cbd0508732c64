/*
 * Drives the device-session guard end to end. After sign-in the guard is switched on in
 * StateManager and the application's resume hook runs, which must start
 * DeviceSessionGuardActivity. The test moves that screen to password entry. A wrong password must
 * leave the guard open and show the server's error. The right password must finish the guard and
 * clear isDeviceAuthActive.
 */
package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;

import org.junit.Test;

/** A guarded session asks for the password when the app comes back to the front. */
public class SessionGuardTest extends JobTest {

    @Test
    public void resumingAGuardedSessionLetsTheRightPasswordOnOnly() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        StateManager.setSessionGuardEnabled(home, true);
        // The application's resume hook is called directly to stand for the app returning to the
        // front. The flag is set first, so this resume runs with the guard on.
        WeldaTraApplication.getInstance().onActivityResumed();
        DeviceSessionGuardActivity guard = next(home, DeviceSessionGuardActivity.class);
        // Tapping loginType moves the guard to password entry, the screen the rest of the test
        // drives.
        guard.binding.loginType.performClick();
        PasswordLoginIdentityFragment identity = shown(guard, PasswordLoginIdentityFragment.class);
        identity.viewModel.password.setText("not-her-pass");
        assertEquals("Sign in", identity.viewModel.emailSignInButton.getText().toString());
        identity.viewModel.emailSignInButton.performClick();
        waitFor(() -> "The password is not right.".equals(identity.identityModel.getErrorText()));
        assertFalse(guard.isFinishing());
        identity.viewModel.password.setText("ada-secret-1");
        identity.viewModel.emailSignInButton.performClick();
        // The guard is opened for the same account, so Ada's own sign-in password is the one
        // expected to let her on.
        waitFor(guard::isFinishing);
        assertEquals(false, WeldaTraApplication.getInstance().isDeviceAuthActive);
    }
}
