package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;

import org.junit.Test;

/** J1: sign-in from the launcher and the server-driven authentication flow. */
public class SignInTest extends JobTest {

    @Test
    public void signInWithEmailAndPasswordOpensHome() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        assertEquals("Acme Advocates", home.getToolbarTitle());
        assertEquals("101", StateManager.getAppStateId(home));
        assertFalse(StateManager.getSessionId(home).isEmpty());
    }
}
