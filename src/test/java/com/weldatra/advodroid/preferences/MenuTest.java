package com.weldatra.advodroid.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The entries of the main menu. */
public class MenuTest extends JobTest {

    @Test
    public void eachMenuEntryOpensItsScreen() {
        // The flag is set on every seeded program before signIn, so whichever program the session
        // loads has it.
        for (JsonElement p : StubServer.state().getAsJsonArray("programs")) p.getAsJsonObject().addProperty("enable_weldatra_support", true);
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        PrimarySettingsFragment menu = menu(home);
        // Each row holds the preference key, the activity that must start, and an optional prefix
        // the started intent's data must begin with. A null third entry skips the data check.
        Object[][] entries = {{"serch_view", DeeplinkHandler.class, "sc://search"}, {"explore", ExploreActivity.class, null},
                {"resources", DeeplinkHandler.class, "sc://resources"}, {"bookmarks", ContentListActivity.class, null},
                {"profile", UserProfileActivity.class, null}, {"settings", SCPreferencesFragmentActivity.class, null},
                {"invite", ShareIntentBlankActivity.class, null}};
        for (Object[] e : entries) {
            menu.findPreference((String) e[0]).performClick();
            // getNextStartedActivity consumes the intent, so each iteration checks only what its
            // own click started.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), opened.getComponent().getClassName());
            // The data string is the assertion message, so a mismatch shows the URI that was
            // actually started.
            if (e[2] != null) assertTrue(opened.getDataString(), opened.getDataString().startsWith((String) e[2]));
        }
        menu.findPreference("send_feedback").performClick();
        // Feedback starts a chooser, so the mail intent is read from its EXTRA_INTENT. Its first
        // recipient is compared with the feedback_email string.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(menu.findPreference("switch_community").isVisible());
        menu.findPreference("signout").performClick();
        // The confirmation dialog is left unanswered; the test ends with it showing.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void inviteSheetComesUpWhenTheScreenTurnsBeforeItsLink() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        ActivityController<ShareIntentBlankActivity> invite;
        synchronized (StubServer.class) { // the server answers once the screen has turned
            // The activity is built from the intent that createDialogIntent gives callers, and it
            // is recreated before the server can reply.
            invite = Robolectric.buildActivity(ShareIntentBlankActivity.class, ShareIntentBlankActivity.createDialogIntent(home, ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS)).setup();
            invite.recreate();
        }
        // share_dialog is the tag under which the sheet's fragment must appear once the delayed
        // reply reaches the new instance.
        waitFor(() -> invite.get().getSupportFragmentManager().findFragmentByTag("share_dialog") != null);
    }
}
