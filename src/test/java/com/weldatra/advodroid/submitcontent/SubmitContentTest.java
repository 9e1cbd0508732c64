/*
 * Drives the composer end to end against the stub server. The create tab's type buttons, share
 * intents and queued upload jobs each lead to a post, whose JSON attributes are read back from the
 * server's feed array. The helpers run in a fixed order: compose opens the create tab and taps a
 * type button, and the test fills the composer. chooseChannel then runs the channel chooser and
 * feeds its result back, and post taps Post and waits for the feed to grow. Results from child
 * screens are handed back with receiveResult, pairing each request intent with the child's result
 * intent. Before each test the event queue is reset and the process lifecycle is set to resumed.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.handler.ImageSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler;
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.crop.TrimVideoFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaPreviewActivity;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectStickerActivity;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** Submitting content from the create tab and from share intents. */
public class SubmitContentTest extends JobTest {

    /** The app is in the foreground (Android's process lifecycle, which the channel cache observes). */
    @Before
    public void foreground() {
        EventQueue.instance = null; // a new process: no taps yet
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    /** A tap after a pause, as a user taps (the app drops taps closer than its click interval). */
    static void tap(View view) {
        // Idling the main looper for one second also runs any work the previous step posted, so
        // the click lands on an up-to-date screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The list row showing the given text. */
    static View row(RecyclerView list, String text) {
        // seen collects every label met, duplicates included, so the failure message shows what
        // the list did contain.
        String seen = "";
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolling to each adapter position and idling makes the RecyclerView bind rows
            // beyond the first screen. The bound children are rescanned after every scroll.
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.channelName);
                // contentEquals compares against the CharSequence from getText directly, which
                // need not be a String.
                if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
                if (label != null) seen += label.getText() + ";";
            }
        }
        // Reached when no bound row's channelName matches. An empty adapter yields an empty seen
        // list.
        throw new AssertionError("no row " + text + " in " + seen);
    }

    /** Opens the create tab. */
    public static SubmissionStatsFragment createTab(MainActivity home) {
        // Position 2 of the bottom navigation must show SubmissionStatsFragment, or the wait below
        // never succeeds.
        home.viewModel.bottomNavigation.setCurrentItem(2);
        // The wait also requires the fragment's view, since callers reach into its binding right
        // away.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SubmissionStatsFragment && f.getView() != null));
        // findFirst().get() finds a fragment here because the wait above has just seen one of this
        // type.
        return (SubmissionStatsFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SubmissionStatsFragment).findFirst().get();
    }

    /** Opens the create tab and taps the button of the given type; returns the composer it opens. */
    static SubmitContentActivity compose(MainActivity home, int button) {
        // button is the child index in the submission buttons container. As the tests' assertions
        // show, 0 opens the media picker, 2 the link entry, 3 the note text with palette and 4 the
        // article editor.
        tap(createTab(home).binding.submissionButtonsContainer.getChildAt(button).findViewById(R.id.submission_type_btn));
        return next(home, SubmitContentActivity.class);
    }

    /** Picks the named channel in the channel chooser, taps Done and hands its answer back. */
    static void chooseChannel(SubmitContentActivity submit, String name) {
        waitFor(() -> !submit.handler.channelManager.getChannels().isEmpty());
        tap(submit.binding.contentChannels);
        // The request is peeked, not consumed, so next can still build the chooser from it. The
        // same intent is later paired with the chooser's result.
        Intent request = shadowOf(submit).peekNextStartedActivityForResult().intent;
        ChannelsSelectionActivity chooser = next(submit, ChannelsSelectionActivity.class);
        waitFor(() -> chooser.adapter.getItemCount() > 0);
        tap(row(chooser.binding.channelsList, name));
        tap(chooser.binding.doneButton);
        // The chooser's result intent is passed to the composer together with the original
        // request, as if the chooser had finished normally.
        shadowOf(submit).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The channel text containing the name shows the composer applied the result.
        waitFor(() -> submit.binding.contentChannelsText.getText().toString().contains(name));
    }

    /** Taps Post and waits for the server to hold one more item; returns it. */
    static JsonObject post(SubmitContentActivity submit) {
        // The new item is read at index before, so this relies on the server appending new items
        // at the end of the feed array.
        int before = StubServer.state().getAsJsonArray("feed").size();
        waitFor(() -> submit.handler.cacheManager.getProfile() != null);
        tap(submit.binding.contentPost);
        // The composer finishes at once on Post, while the upload completes later; hence the wait
        // on the server's feed.
        assertTrue(submit.isFinishing());
        waitFor(() -> StubServer.state().getAsJsonArray("feed").size() > before);
        // Only the new entry's attributes object is returned.
        return StubServer.state().getAsJsonArray("feed").get(before).getAsJsonObject().getAsJsonObject("attributes");
    }

    @Test
    public void linkIsCheckedPreviewedAndPosted() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        SubmitContentActivity submit = compose(home, 2);
        // The link type opens its URL entry dialog without any tap, and the test waits for the
        // fragment by its tag.
        waitFor(() -> submit.getSupportFragmentManager().findFragmentByTag(UrlEntryDialogFragment.TAG) != null);
        UrlEntryDialogFragment entry = (UrlEntryDialogFragment) submit.getSupportFragmentManager().findFragmentByTag(UrlEntryDialogFragment.TAG);
        AlertDialog dialog = (AlertDialog) entry.getDialog();
        // Three presses in turn: empty input sets missing_link, text that is not a URL sets
        // invalid_link, and a real URL lets the preview load.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(submit.getString(R.string.missing_link), entry.binding.urlEntry.getError().toString());
        entry.binding.urlEntry.setText("not a link");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(submit.getString(R.string.invalid_link), entry.binding.urlEntry.getError().toString());
        entry.binding.urlEntry.setText("https://news.example.com/launch-day");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> submit.binding.submitPreview.getTitle().getText().length() > 0);
        assertEquals("A page on news.example.com", submit.binding.submitPreview.getDescription().getText().toString());
        chooseChannel(submit, "Engineering");
        assertEquals("Post", submit.binding.contentPost.getText().toString());
        JsonObject posted = post(submit);
        assertEquals("https://news.example.com/launch-day", posted.get("link_url").getAsString());
        // Channel ids are posted as a JSON array of strings; the Engineering channel is 202.
        assertEquals("[\"202\"]", posted.get("content_channel_ids").toString());
        // With the publish settings left untouched, the item is stored as published.
        assertEquals("published", posted.get("publication_state").getAsString());
    }

    @Test
    public void noteWithPaletteColourIsPosted() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        SubmitContentActivity submit = compose(home, 3);
        // For this type the preview's description field holds the note's text.
        submit.binding.submitPreview.getDescription().setText("Lunch talk at noon");
        RecyclerView palette = submit.findViewById(R.id.notes_color_palette);
        // The palette's children are bound only after the looper runs, so getChildAt(1) below
        // finds a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second swatch is chosen; the post below records it as border_color #4CAF50.
        tap(palette.getChildAt(1));
        chooseChannel(submit, "Culture");
        JsonObject posted = post(submit);
        assertEquals("Lunch talk at noon", posted.get("description").getAsString());
        assertEquals("#4CAF50", posted.get("border_color").getAsString());
    }

    @Test
    public void sharedTextImageAndVideoOpenTheirHandlers() {
        signIn("ada@acme.test", "ada-secret-1");
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Read this https://news.example.com/launch-day");
        SubmitContentActivity link = Robolectric.buildActivity(SubmitContentActivity.class, text).setup().get();
        waitFor(() -> link.binding.submitPreview.getTitle().getText().length() > 0);
        assertEquals("https://news.example.com/launch-day", link.handler.getSubmitModel().getLinkUrlString());
        // Image and video shares without EXTRA_STREAM are enough to choose the handler class from
        // the MIME type.
        assertTrue(Robolectric.buildActivity(SubmitContentActivity.class, new Intent(Intent.ACTION_SEND).setType("image/png")).setup().get().handler instanceof ImageSubmissionHandler);
        assertTrue(Robolectric.buildActivity(SubmitContentActivity.class, new Intent(Intent.ACTION_SEND).setType("video/mp4")).setup().get().handler instanceof VideoSubmissionHandler);
    }

    /** A small PNG written into the app's cache, as a picker would hand it over. */
    static Uri png(String name) throws Exception {
        // Written to the cache directory and returned as a file URI, so the app reads it straight
        // from disk.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap, all pixels zero, compressed as PNG. PNG is lossless, so the
            // quality value of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void articleWithPickedImageIsPosted() throws Exception {
        // Storage permissions are granted up front, so the image insert below is not held at a
        // runtime permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        SubmitContentActivity submit = compose(home, 4);
        submit.binding.submitPreview.getTitle().setText("Launch notes");
        tap(submit.binding.submitPreview.getRichTextView());
        Intent edit = shadowOf(submit).peekNextStartedActivityForResult().intent;
        ActivityEditArticle editor = next(submit, ActivityEditArticle.class);
        // The article body is set as HTML; getHtml is read later to find the inserted image.
        editor.binding.article.setText("<p>We shipped.</p>");
        for (int id : new int[]{R.id.action_text_size, R.id.action_quote, R.id.action_list_unordered, R.id.action_link, R.id.action_add, R.id.action_insert_image, R.id.action_done}) {
            ImageButton action = editor.findViewById(id); // each formatting button shows an image and has a word
            assertTrue(action.getDrawable() != null && action.getContentDescription().length() > 0);
        }
        tap(editor.findViewById(R.id.action_insert_image));
        // The picker intent is consumed and answered at once with a fresh PNG, as a picked file.
        Intent pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png("figure.png")));
        // Inserting the picture uploads it, and the article HTML then refers to it by a /uploads/
        // path.
        waitFor(() -> editor.binding.article.getHtml().contains("/uploads/"));
        tap(editor.findViewById(R.id.action_done));
        shadowOf(submit).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        chooseChannel(submit, "Engineering");
        JsonObject posted = post(submit);
        assertEquals("Launch notes", posted.get("title").getAsString());
        String body = posted.get("body").getAsString();
        // (?s) lets .* span line breaks in the HTML. The image URL must point at the stub server's
        // uploads and end with the original file name.
        assertTrue(body, body.contains("We shipped.") && body.matches("(?s).*<img src=\"http://localhost:8080/uploads/[^\"]*figure.png\">.*"));
    }

    @Test
    public void sharedImageIsUploadedAndPosted() throws Exception {
        signIn("ada@acme.test", "ada-secret-1");
        // Unlike the shares in the handler test, EXTRA_STREAM carries an actual picture.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, png("photo.png"));
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, share).setup().get();
        submit.binding.submitPreview.getDescription().setText("Team photo");
        chooseChannel(submit, "Engineering");
        JsonObject posted = post(submit);
        assertEquals("Team photo", posted.get("description").getAsString());
        String url = posted.get("background_image_url").getAsString();
        assertTrue(url, url.matches("http://localhost:8080/uploads/.*photo.png"));
        // Fetching the URL shows the uploaded bytes were stored, not just the link recorded.
        assertTrue(new java.net.URL(url).openStream().readAllBytes().length > 0);
    }

    /** The seed item 308 by Ben, as the app loads it for editing. */
    static JsonObject item308() {
        // The item is taken by position 7 in the feed array, not by id, so reordering the seed
        // would point this at another item.
        return StubServer.state().getAsJsonArray("feed").get(7).getAsJsonObject().getAsJsonObject("attributes");
    }

    @Test
    public void submissionIsEditedThenSavedAsDraft() {
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        // A note composer is opened only to reach its handler's submit service for loading item
        // 308.
        SubmitContentActivity probe = compose(home, 3);
        AtomicReference<Feed> feed = new AtomicReference<>();
        // loadSubmission delivers the Feed to the callback. The empty ApiErrorListener ignores
        // failures, so a failed load shows up as the wait below timing out.
        probe.handler.getSubmitContentService().loadSubmission(home, "308", feed::set, new ApiErrorListener() {});
        waitFor(() -> feed.get() != null);
        // startEdit starts the composer from home, and next then builds that editing screen from
        // the intent.
        SubmitContentActivity.startEdit(home, feed.get());
        SubmitContentActivity edit = next(home, SubmitContentActivity.class);
        edit.binding.submitPreview.getTitle().setText("Edited title");
        waitFor(() -> edit.handler.cacheManager.getProfile() != null);
        tap(edit.binding.contentPost);
        // String.valueOf turns a missing title into the text null instead of throwing. The JSON
        // string form keeps its quotes.
        waitFor(() -> String.valueOf(item308().get("title")).equals("\"Edited title\""));
        // The same loaded Feed is reused, so the second editor starts from the data as first
        // loaded.
        SubmitContentActivity.startEdit(home, feed.get());
        SubmitContentActivity again = next(home, SubmitContentActivity.class);
        tap(again.binding.publishSettings);
        // Idling runs the fragment transaction that shows the bottom sheet, so it can then be
        // found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        SubmitPreferenceBottomSheet sheet = (SubmitPreferenceBottomSheet) again.getSupportFragmentManager().findFragmentByTag("SubmitPreferenceBottomSheet");
        tap(sheet.binding.draft);
        // Choosing draft asks for confirmation, which the positive button accepts.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> String.valueOf(item308().get("publication_state")).equals("\"draft\""));
    }

    @Test
    public void publishSettingsOpenWhenTheScreenTurnsClose() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        tap(createTab(home).binding.submissionButtonsContainer.getChildAt(3).findViewById(R.id.submission_type_btn));
        // Building the composer through a controller from the started intent allows it to be
        // recreated below.
        ActivityController<SubmitContentActivity> submit = Robolectric.buildActivity(SubmitContentActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        tap(submit.get().binding.publishSettings);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is recreated right after the sheet opens, and the new instance must come up
        // without it.
        submit.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(submit.get().getSupportFragmentManager().findFragmentByTag("SubmitPreferenceBottomSheet"));
    }

    @Test
    public void sharedVideoIsKeptWholeUploadedAndPosted() throws Exception {
        signIn("ada@acme.test", "ada-secret-1");
        // The clip goes into the app's videos directory, and mkdirs creates that directory when
        // absent.
        File clip = new File(FileUtil.getVideosDirectory(), "clip.mp4");
        clip.getParentFile().mkdirs();
        // 4096 zero bytes; the same size is expected back from the upload.
        Files.write(clip.toPath(), new byte[4096]);
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(clip));
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, share).setup().get();
        // A shared video first goes to the trimmer, started for a result.
        Intent trimRequest = shadowOf(submit).peekNextStartedActivityForResult().intent;
        CropFragmentActivity trimmer = next(submit, CropFragmentActivity.class);
        ArrayList<View> save = new ArrayList<>();
        // The Save control is found by its visible text inside the trimmer view.
        shown(trimmer, TrimVideoFragment.class).requireView().findViewById(R.id.video_trimmer).findViewsWithText(save, trimmer.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT);
        tap(save.get(0));
        shadowOf(submit).receiveResult(trimRequest, Activity.RESULT_OK, shadowOf(trimmer).getResultIntent());
        submit.binding.submitPreview.getDescription().setText("Demo clip");
        chooseChannel(submit, "Engineering");
        JsonObject posted = post(submit);
        String url = posted.getAsJsonObject("video").get("url").getAsString();
        assertTrue(url, url.matches("http://localhost:8080/uploads/.*clip.mp4"));
        // Exactly 4096 bytes come back, so saving without trimming keeps the clip whole.
        assertEquals(4096, new java.net.URL(url).openStream().readAllBytes().length);
    }

    @Test
    public void firstSubmissionWithoutNameAsksForIdentity() {
        // The third seeded user gets an avatar but loses every name field, so the first post must
        // ask for identity.
        JsonObject cleo = StubServer.state().getAsJsonArray("users").get(2).getAsJsonObject(), fields = cleo.getAsJsonObject("fields");
        cleo.addProperty("avatar", "{base}/images/cleo.png");
        for (String key : new String[]{"first_name", "last_name", "display_name"}) fields.remove(key);
        MainActivity home = signIn("cleo@acme.test", "cleo-secret-1");
        SubmitContentActivity submit = compose(home, 3);
        submit.binding.submitPreview.getDescription().setText("Hello from Cleo");
        chooseChannel(submit, "Engineering");
        waitFor(() -> submit.handler.cacheManager.getProfile() != null);
        tap(submit.binding.contentPost);
        // Instead of uploading, Post starts ConfirmIdentityActivity for a result.
        Intent ask = shadowOf(submit).peekNextStartedActivityForResult().intent;
        ConfirmIdentityActivity confirm = next(submit, ConfirmIdentityActivity.class);
        confirm.viewModel.firstName.setText("Cleo");
        tap(confirm.viewModel.next);
        waitFor(confirm::isFinishing);
        // The count is taken after the confirm screen closes and before its result is delivered,
        // so the wait below sees the post made once the result arrives.
        int before = StubServer.state().getAsJsonArray("feed").size();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // Null result data is passed; only the OK code is handed back.
        shadowOf(submit).receiveResult(ask, Activity.RESULT_OK, null);
        waitFor(() -> StubServer.state().getAsJsonArray("feed").size() > before);
        // The first name typed becomes display_name in the user's fields in the server state.
        assertEquals("Cleo", fields.get("display_name").getAsString());
    }

    @Test
    public void pendingImageUploadResumesFromCreateTab() throws Exception {
        SubmissionStatsFragment tab = createTab(signIn("ada@acme.test", "ada-secret-1"));
        // The model names channel 202, IMAGE type, the description and one image path.
        SubmitContentModel queued = new SubmitContentModel(new ArrayList<>(Collections.singletonList("202")), SubmitContentType.IMAGE, "", "Left over",
                new ArrayList<>(Collections.singletonList(png("queued.png").getPath())), true, false, true, null);
        int before = StubServer.state().getAsJsonArray("feed").size();
        // The job goes straight to the tab's job repository, bypassing the composer. subscribe
        // starts it, and its outcome is checked through the server feed.
        tab.mJobRepository.submitJob(new UploadContentJobModel(queued, null, null, "queued-1", SubmitContentType.IMAGE.getValue())).subscribe();
        waitFor(() -> StubServer.state().getAsJsonArray("feed").size() > before);
        JsonObject posted = StubServer.state().getAsJsonArray("feed").get(before).getAsJsonObject().getAsJsonObject("attributes");
        assertEquals("Left over", posted.get("description").getAsString());
        // The stored URL keeps the original file name at its end.
        assertTrue(posted.get("background_image_url").getAsString().endsWith("queued.png"));
    }

    @Test
    public void pendingUploadStopsAtAPictureGone() throws Exception {
        SubmissionStatsFragment tab = createTab(signIn("ada@acme.test", "ada-secret-1"));
        // A path in the cache directory where no file was written, listed before a picture that
        // does exist.
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath();
        SubmitContentModel queued = new SubmitContentModel(new ArrayList<>(Collections.singletonList("202")), SubmitContentType.IMAGE, "", "Two pictures",
                new ArrayList<>(Arrays.asList(gone, png("kept.png").getPath())), true, false, true, null);
        tab.mJobRepository.submitJob(new UploadContentJobModel(queued, null, null, "queued-2", SubmitContentType.IMAGE.getValue())).subscribe();
        // The error toast marks the job stopping at the missing first picture.
        waitFor(() -> tab.getString(R.string.uploading_error_message).equals(ShadowToast.getTextOfLatestToast()));
        // Both the virtual looper and real time advance, 100 steps of 20 ms or about two seconds.
        // That leaves worker threads time to upload the second picture if the job had carried on.
        for (int i = 0; i < 100; i++) { // the time the next upload would take
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // No uploaded path ends in kept.png, so nothing after the missing picture was sent.
        assertTrue(StubServer.files.keySet().stream().noneMatch(path -> path.endsWith("kept.png")));
    }

    /** The device's media store with one picture (Robolectric's own store never sets media_type, so the picker would list nothing). */
    public static class MediaStoreWithPicture extends android.content.ContentProvider {
        /**
         * Static, so the test can set the file before setupContentProvider creates the provider.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every query returns this one row whatever its selection. A requested column missing
            // from the map gets null from row::get.
            java.util.Map<String, Object> row = java.util.Map.of("_id", 1L, "mime_type", "image/png", "_size", picture.length(), "duration", 0L, "width", 8, "height", 8, "_data", picture.getPath());
            // The cursor is built with the caller's columns, and the values in the next line
            // follow the same order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(java.util.Arrays.stream(columns).map(row::get).toArray());
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sticker's pixels are drawn onto the picture
    public void imagePickedInMediaPickerIsPosted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreWithPicture.picture = FileUtil.getFileFromUri(png("picked.png"));
        // MediaStore URIs use the authority media, so registering the provider under it routes the
        // picker's query here.
        Robolectric.setupContentProvider(MediaStoreWithPicture.class, "media");
        SubmitContentActivity submit = compose(signIn("ada@acme.test", "ada-secret-1"), 0);
        waitFor(() -> submit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MediaSelectionFragment));
        // get(0) takes the first fragment. The wait above only shows that a picker exists
        // somewhere in the list.
        MediaSelectionFragment picker = (MediaSelectionFragment) submit.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) picker.requireView()).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The store lists one picture, yet the grid holds two items; the picture is expected at
        // index 1, which is tapped next.
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(grid.getChildAt(1));
        // The picker view's second child is tapped to move on to the preview.
        tap(((android.view.ViewGroup) picker.requireView()).getChildAt(1));
        Intent previewRequest = shadowOf(submit).peekNextStartedActivityForResult().intent;
        MediaPreviewActivity preview = next(submit, MediaPreviewActivity.class);
        ArrayList<View> done = new ArrayList<>(), stickers = new ArrayList<>();
        preview.getWindow().getDecorView().findViewsWithText(stickers, preview.getString(R.string.stickers), View.FIND_VIEWS_WITH_TEXT);
        tap(stickers.get(0)); // the program has image effects on
        Intent stickerRequest = shadowOf(preview).peekNextStartedActivityForResult().intent;
        SelectStickerActivity chooser = next(preview, SelectStickerActivity.class);
        RecyclerView sheet = chooser.findViewById(R.id.stickers_recycler_view);
        // Three stickers must be bound before the second one is chosen.
        waitFor(() -> sheet.getChildCount() == 3);
        tap(sheet.getChildAt(1));
        shadowOf(preview).receiveResult(stickerRequest, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        preview.getWindow().getDecorView().findViewsWithText(done, preview.getString(R.string.done), View.FIND_VIEWS_WITH_TEXT);
        tap(done.get(0));
        Parcel parcel = Parcel.obtain(); // a result crosses the system process as a parcel
        shadowOf(preview).getResultIntent().writeToParcel(parcel, 0);
        // The position is rewound to 0 so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        shadowOf(submit).receiveResult(previewRequest, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        submit.binding.submitPreview.getDescription().setText("Picked photo");
        chooseChannel(submit, "Engineering");
        JsonObject posted = post(submit);
        String url = posted.get("background_image_url").getAsString();
        assertTrue(url, url.matches("http://localhost:8080/uploads/.*_with_effects.png")); // the picture with its sticker drawn on
        byte[] uploaded = new java.net.URL(url).openStream().readAllBytes();
        // The PNG was written with every pixel zero, so a non-zero pixel at 0,0 shows something
        // was drawn onto it before upload.
        assertTrue(BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getPixel(0, 0) != 0);
    }
}
