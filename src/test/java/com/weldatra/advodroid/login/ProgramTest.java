/*
 * Walks the program choice screens against the stub server: the program list with an SSO program,
 * the multi-tenant lookup by email and by organisation slug, switching community from settings,
 * and signing out. The static helpers are shared with other test classes. tap and tapRow move the
 * simulated clock two seconds before clicking. programOpened reads the program name from the
 * AssetsLoadingActivity intent, and settings finds the settings fragment under the menu tab.
 */
package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.util.network.JsonUtil;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StubServer;

/** Program choice and SSO, multi-tenant lookup and program switching, sign-out. */
public class ProgramTest extends JobTest {

    @Test
    public void ssoProgramChosenFromTheListOpensTheWelcomePageWithTheServersUrl() {
        // Adding program 102 to the mobile app's _programs gives the list a second row, which
        // tapRow picks at position 1.
        StubServer.state().getAsJsonObject("mobile_app").getAsJsonArray("_programs").add("102");
        ProgramListActivity list = next(bootstrap(), ProgramListActivity.class);
        tapRow(list.binding.programList, 1);
        LoginActivity login = next(next(list, AssetsLoadingActivity.class), LoginActivity.class);
        // The SSO button opens WelcomeActivity with an SSO URL built from the stub server's base
        // and the program id.
        shown(login, SSORegistrationFragment.class).binding.sso.performClick();
        WelcomeActivity welcome = next(login, WelcomeActivity.class);
        assertEquals("http://localhost:8080/sso?program=102", welcome.getIntent().getStringExtra("extra_url"));
        assertEquals("Globex Voices", welcome.program.getName());
    }

    @Test
    public void orgLookupByEmailAndBySlugOpensTheProgramsFound() {
        // Setting multi_tenant makes bootstrap lead to the lookup screen instead of the program
        // list.
        StubServer.state().getAsJsonObject("mobile_app").addProperty("multi_tenant", true);
        MultiTenantLoginActivity lookup = next(bootstrap(), MultiTenantLoginActivity.class);
        MultitenantLoginRegistrationFragment byEmail = shown(lookup, MultitenantLoginRegistrationFragment.class);
        byEmail.binding.email.setText("ben@acme.test");
        // programOpened waits until the found-programs screen starts AssetsLoadingActivity and
        // returns the name of the program it carries.
        tap(byEmail.binding.emailSignInButton);
        assertEquals("Acme Advocates", programOpened(next(lookup, MultitenantProgamListActivity.class)));
        // orgCode switches the same screen to the org_lookup stage, where the email field takes an
        // organisation slug.
        tap(byEmail.binding.orgCode);
        waitFor(() -> "org_lookup".equals(shown(lookup, MultitenantLoginRegistrationFragment.class).flow.getStage()));
        MultitenantLoginRegistrationFragment bySlug = shown(lookup, MultitenantLoginRegistrationFragment.class);
        bySlug.binding.email.setText("globex");
        tap(bySlug.binding.emailSignInButton);
        assertEquals("Globex Voices", programOpened(next(lookup, MultitenantProgamListActivity.class)));
    }

    @Test
    public void switchCommunityListsTheOtherProgramsAndOpensTheChosenOne() {
        StubServer.state().getAsJsonObject("mobile_app").addProperty("multi_tenant", true);
        // The lookup screen is built from the intent bootstrap started, and its controller is kept
        // so it can be paused and stopped later.
        ActivityController<MultiTenantLoginActivity> screen = Robolectric.buildActivity(MultiTenantLoginActivity.class, shadowOf(bootstrap()).getNextStartedActivity()).setup();
        MultiTenantLoginActivity lookup = screen.get();
        shown(lookup, MultitenantLoginRegistrationFragment.class).binding.email.setText("ada@acme.test");
        tap(shown(lookup, MultitenantLoginRegistrationFragment.class).binding.emailSignInButton);
        MultitenantProgamListActivity found = next(lookup, MultitenantProgamListActivity.class);
        screen.pause().stop(); // behind the sign-in, as on a device
        tapRow(found.binding.programList, 0);
        LoginActivity login = next(next(found, AssetsLoadingActivity.class), LoginActivity.class);
        // The first click only moves the form to the login stage; the credentials are typed in
        // once that stage is reached.
        shown(login, LoginRegistrationFragment.class).binding.emailSignInButton.performClick();
        waitFor(() -> "login".equals(shown(login, LoginRegistrationFragment.class).flow.getStage()));
        LoginRegistrationFragment form = shown(login, LoginRegistrationFragment.class);
        form.binding.email.setText("ada@acme.test");
        form.binding.password.setText("ada-secret-1");
        form.binding.emailSignInButton.performClick();
        MainActivity home = home(next(login, AuthorizationActivity.class));
        // Switch community lists the user's other programs, so the first row must open a different
        // program from the one signed in to.
        settings(home).getSwitchCommunityPreference().performClick();
        MultitenantProgamListActivity other = next(home, MultitenantProgamListActivity.class);
        tapRow(other.binding.programList, 0);
        assertEquals("Globex Voices", programOpened(other));
    }

    @Test
    public void signOutEndsTheSessionAndGoesBackToTheLauncher() {
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        // Sign-out asks for confirmation, which the positive button of the latest dialog gives.
        settings(home).getSignOutPreference().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(home, LauncherActivity.class);
        // isEmpty also accepts null, so a removed session id passes as well as an empty one.
        assertTrue(StringUtils.isEmpty(StateManager.getSessionId(home)));
    }

    /**
     * Waits until the bootstrap body is clickable before clicking, so the click is not dropped
     * while the screen loads. It returns the bootstrap activity, whose next started intent the
     * caller reads.
     */
    static LoginBootStrapActivity bootstrap() {
        LoginBootStrapActivity boot = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginBootStrapActivity.class);
        waitFor(() -> boot.viewModel.body.isClickable());
        boot.viewModel.body.performClick();
        return boot;
    }

    /** A click after the app's double-tap guard has let go. */
    static void tap(View view) {
        // Robolectric's clock moves only when advanced, so stepping SystemClock is what carries
        // the guard past its window; real waiting would not.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /**
     * Measures and lays the list out at 1080 by 1920 on each poll, because nothing draws views
     * under Robolectric and a RecyclerView binds holders only during layout. The row is then
     * clicked after the same two-second clock step as tap.
     */
    static void tapRow(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The program of the assets loading the screen opens next. */
    static String programOpened(Activity from) {
        // peekNextStartedActivity leaves the intent in place and getNextStartedActivity then
        // removes it, so a later call sees the following intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent assets = shadowOf(from).getNextStartedActivity();
        assertEquals(AssetsLoadingActivity.class.getName(), assets.getComponent().getClassName());
        // The program travels as the JSON string extra program_payload, and only its name field is
        // read.
        return JsonUtil.fromJson(assets.getStringExtra("program_payload"), JsonObject.class).get("name").getAsString();
    }

    /**
     * Selects the menu tab and waits until a PrimarySettingsFragment appears anywhere in the
     * fragment tree with its sign-out preference created. The one-element array lets the lambda
     * hand the found fragment out.
     */
    static PrimarySettingsFragment settings(MainActivity home) {
        home.bottomNavigationManager.selectTab("menu");
        PrimarySettingsFragment[] found = new PrimarySettingsFragment[1];
        waitFor(() -> (found[0] = find(home.getSupportFragmentManager())) != null && found[0].getSignOutPreference() != null);
        return found[0];
    }

    /**
     * Depth-first search through each fragment and its children that returns the first
     * PrimarySettingsFragment met, or null when the tree holds none.
     */
    static PrimarySettingsFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            PrimarySettingsFragment found = f instanceof PrimarySettingsFragment ? (PrimarySettingsFragment) f : find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
