/*
 * Drives the user-profile screens end to end under Robolectric against the in-memory StubServer,
 * signing in through JobTest helpers and then checking both what the screens show and what the
 * stub's state holds. The static helpers search an activity's view tree for exact text and read
 * user records straight out of StubServer.state(), so seed data can be changed before a screen
 * loads and saved edits can be checked at the source. Asynchronous loads are awaited with waitFor
 * rather than asserted at once.
 */
package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

import stubserver.StubServer;

/** The user profile: view, edit, avatar, org chart, identity prompt. */
public class ProfileTest extends JobTest {

    /**
     * Depth-first, pre-order search: a view is tested before its children, the first match in
     * child order wins, and null means nothing in the subtree matched.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Matches the whole text exactly, so "Lisbon" would not find "Lisbon, Portugal"; EditText is a
     * TextView, so this also finds input boxes by their current value.
     */
    static View text(Activity a, String text) {
        return find(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /**
     * Scans the stub's live "users" array, comparing ids as strings, and returns the stored object
     * itself, so changes made through it reach the stub; null when absent.
     */
    static JsonObject user(String id) {
        for (JsonElement u : StubServer.state().getAsJsonArray("users")) if (u.getAsJsonObject().get("id").getAsString().equals(id)) return u.getAsJsonObject();
        return null;
    }

    static JsonObject fields(String id) {
        return user(id).getAsJsonObject("fields");
    }

    /** Signs in as Ada and opens her profile from the menu. */
    static UserProfileActivity ownProfile() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        menu(home).getProfilePreference().performClick();
        UserProfileActivity profile = next(home, UserProfileActivity.class);
        // Waiting for the job title shows the profile data has arrived, not just that the activity
        // started.
        waitFor(() -> text(profile, "Engineering Manager") != null);
        return profile;
    }

    static UserProfileEditActivity edit(UserProfileActivity profile) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        profile.findViewById(R.id.editprofile).performClick();
        UserProfileEditActivity edit = next(profile, UserProfileEditActivity.class);
        waitFor(() -> text(edit, "Lisbon") != null);
        return edit;
    }

    @Test
    public void ownProfileFromTheMenu() {
        UserProfileActivity profile = ownProfile();
        assertTrue(text(profile, "Ada Lind") != null);
        assertTrue(text(profile, "Lisbon") != null);
        // isShown also requires every ancestor to be visible, which a non-null lookup alone would
        // not prove.
        assertTrue(text(profile, "Edit profile").isShown());
        assertFalse(profile.findViewById(R.id.register_button).isShown());
    }

    @Test
    public void editedFieldIsSavedAndShown() {
        UserProfileActivity profile = ownProfile();
        UserProfileEditActivity edit = edit(profile);
        ((EditText) text(edit, "Lisbon")).setText("Porto");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        waitFor(edit::isFinishing);
        // Checked in the stub's state: its profile PUT copies each sent user field, except email,
        // into the user's fields.
        assertEquals("Porto", fields("1001").get("city").getAsString());
        waitFor(() -> text(profile, "Porto") != null);
    }

    @Test
    public void requiredFieldLeftEmptyIsRefused() {
        UserProfileEditActivity edit = edit(ownProfile());
        ((EditText) text(edit, "Engineering Manager")).setText("");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The stub answers 422 when a required field is sent blank, so the error string must
        // appear and the edit screen must stay open.
        waitFor(() -> text(edit, edit.getString(R.string.profile_save_error)) != null);
        assertFalse(edit.isFinishing());
        assertEquals("Engineering Manager", fields("1001").get("job_title").getAsString());
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        UserProfileEditActivity edit = edit(ownProfile());
        edit.findViewById(R.id.user_avatar).performClick();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        sources.getListView().performItemClick(null, 0, 0);
        // Being 200 by 150 and not square, the picture makes the later equal-sides check depend on
        // the crop.
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick intent must be taken off the started-activity queue before its result is
        // delivered; the crop request is read only after that.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities itself, so the cropper is built from the
        // crop intent by hand.
        CropFragmentActivity cropper = Robolectric.buildActivity(CropFragmentActivity.class, crop).setup().get();
        MenuItem done = shadowOf(cropper).getOptionsMenu().findItem(R.id.crop_done_menu_item);
        waitFor(done::isEnabled);
        shadowOf(cropper).clickMenuItem(R.id.crop_done_menu_item);
        waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(((Uri) cropped.getParcelableExtra("croppedimageuri")).getPath());
        assertEquals(square.getWidth(), square.getHeight());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, cropped);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The stub stores uploaded file parts and replaces them with a URL on its own http base,
        // which the prefix check expects.
        waitFor(() -> user("1001").has("avatar"));
        assertTrue(user("1001").get("avatar").getAsString().startsWith("http"));
    }

    @Test
    public void orgChartPagesAndOpensAnotherProfile() {
        // Adds twelve reports, ids "2010" to "2021" (i = 0 gives "20" + "10"), in program 101
        // under user 1002, before the profile loads, so the chart outgrows the stub's default page
        // of ten.
        for (int i = 0; i < 12; i++)
            StubServer.state().getAsJsonArray("users").add(JsonParser.parseString("{\"id\":\"20" + (10 + i) + "\",\"programs\":[\"101\"],\"manager\":\"1002\","
                    + "\"fields\":{\"display_name\":\"Report " + i + "\",\"job_title\":\"Intern\"}}"));
        UserProfileActivity profile = ownProfile();
        // The id alone could match any group's header, so the one holding an exact "Organization"
        // text is chosen.
        View org = find(profile.getWindow().getDecorView(), v -> v.getId() == R.id.group_container_header && find(v, t -> t instanceof TextView && "Organization".contentEquals(((TextView) t).getText())) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        org.performClick();
        // The header opens a deeplink, so DeeplinkHandler starts first and then starts the org
        // chart.
        OrgChartActivity chart = next(next(profile, DeeplinkHandler.class), OrgChartActivity.class);
        RecyclerView list = chart.findViewById(R.id.ogr_chart_list);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        // Scrolling to the last row on each poll prompts the next page to load, until the expected
        // total of 15 entries is reached.
        waitFor(() -> { list.scrollToPosition(list.getAdapter().getItemCount() - 1); return list.getAdapter().getItemCount() == 15; });
        list.scrollToPosition(2);
        waitFor(() -> text(chart, "Ben Okafor") != null);
        View row = text(chart, "Ben Okafor");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        UserProfileActivity ben = next(chart, UserProfileActivity.class);
        waitFor(() -> text(ben, "Software Engineer") != null);
        UserProfileActivity linked = open("sc://profile/1002", UserProfileActivity.class); // another member's profile: no edit, no registration
        waitFor(() -> text(linked, "Software Engineer") != null);
        assertFalse(linked.findViewById(R.id.editprofile).isShown() || linked.findViewById(R.id.register_button).isShown());
        assertTrue(shadowOf(linked).peekNextStartedActivity() == null);
    }

    @Test
    public void identityPromptConfirmsTheName() {
        // Blanking all three name fields makes the stub report an empty name with
        // hasFallbackNameValue set, the case the identity prompt handles.
        JsonObject f = fields("1001");
        f.addProperty("display_name", "");
        f.addProperty("first_name", "");
        f.addProperty("last_name", "");
        signIn("ada@acme.test", "ada-secret-1");
        ConfirmIdentityActivity prompt = Robolectric.buildActivity(ConfirmIdentityActivity.class).setup().get();
        assertFalse(prompt.viewModel.next.isEnabled());
        prompt.viewModel.firstName.setText("Ada L.");
        prompt.viewModel.next.performClick();
        waitFor(prompt::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        assertEquals("Ada L.", fields("1001").get("display_name").getAsString());
    }

    @Test
    public void identityPromptLeavesNoDialogUpWhileNoProfileIsLoaded() {
        ConfirmIdentityActivity prompt = Robolectric.buildActivity(ConfirmIdentityActivity.class).setup().get();
        prompt.viewModel.firstName.setText("Ada L.");
        prompt.viewModel.next.performClick();
        // Passes both when no dialog was ever created and when the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
