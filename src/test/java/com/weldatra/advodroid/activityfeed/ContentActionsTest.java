/*
 * Robolectric tests that sign in against the stub server, find an item's card on the home feed,
 * tap parts of it and check the screens or intents started and the reactions the server stored.
 * card() lays out the list so that only the requested item is bound, and it is called again after
 * each action so that counters are read from a fresh binding. tap() advances the main looper clock
 * before each click. started() takes the next started intent off the shadow queue. item() and
 * marked() read the server's feed JSON. installBrowser() and tapActionBar() imitate a browser with
 * Custom Tabs support and its action-bar clicks. The @Before method clears static singletons so
 * that each test starts from the same state.
 */
package com.weldatra.advodroid.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.shared.CustomTabsHelper;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.youtubeintegration.YouTubeFullScreenActivity;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Opening feed content by its type and acting on it, from a card on the home feed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentActionsTest extends JobTest {
    /**
     * The user id whose entries marked() and the acknowledgement checks look for; most tests sign
     * in as this user.
     */
    static final String ADA = "1001";
    /**
     * Set by each test from signIn and used by card() to reach the feed fragments.
     */
    MainActivity home;

    /** A fresh process: no click throttle or browser left from an earlier test. */
    @Before
    public void freshProcess() {
        // These static fields would otherwise keep their values from one test to the next in the
        // same process.
        EventQueue.instance = null;
        CustomTabsHelper.sPackageNameToUse = null;
        CustomTabActivityHelper.instance = null;
    }

    /** The item's card on the home feed, bound and laid out alone as the list shows it. */
    View card(String id) {
        // The feed pager is set up asynchronously, so this waits until a FeedsFragment has its
        // pager adapter before reading it.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FeedsFragment && ((FeedsFragment) f).pagerAdapter != null));
        FeedsFragment feeds = (FeedsFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FeedsFragment).findFirst().get();
        // Page 0 of the pager holds the unfiltered feed.
        FilteredFeedsFragment all = feeds.pagerAdapter.getItem(0);
        // Waits until the feed has loaded this item, since getPositionById gives a negative number
        // before that.
        waitFor(() -> all.mFeedAdapter != null && all.mFeedAdapter.getPositionById(id) >= 0);
        int position = all.mFeedAdapter.getPositionById(id);
        RecyclerView list = all.getRecyclerView();
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // A height of exactly 1 pixel lets the layout pass fill only that pixel, so only the item
        // scrolled to the top gets a view holder; the width of 1080 gives the card a phone-sized
        // width for the layout checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String likes(String id) {
        // Calls card() each time, so a waitFor on this value sees the adapter's latest binding.
        return ((TextView) card(id).findViewById(R.id.like_count)).getText().toString();
    }

    /** Clicks the view (0: the card itself) as a user would, past the app's double-tap guard. */
    static void tap(View view, int id) {
        // Idling the paused main looper for two seconds runs pending posted work and moves the
        // clock past the previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        (id == 0 ? view : view.findViewById(id)).performClick();
    }

    static Intent started(android.content.ContextWrapper from) {
        // Polls until an activity start has been recorded; getNextStartedActivity then removes it
        // from the queue, so each start is seen once.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static JsonObject item(String id) {
        // Searches the server's live feed array by attributes.id, so edits made to the returned
        // object change what the server serves; an unknown id fails the test with that id.
        for (JsonElement i : StubServer.state().getAsJsonArray("feed")) {
            if (id.equals(i.getAsJsonObject().getAsJsonObject("attributes").get("id").getAsString())) return i.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    static boolean marked(String id, String reaction) {
        JsonObject i = item(id);
        // Reactions are stored as arrays under an underscore-prefixed key; the check looks for the
        // quoted user id in the array's JSON text, so "_like": ["1001"] counts as marked.
        return i.has("_" + reaction) && i.getAsJsonArray("_" + reaction).toString().contains("\"" + ADA + "\"");
    }

    /** A browser with a Custom Tabs service, as Chrome is on a phone. */
    static void installBrowser() {
        // Two resolve entries for the same package: one activity answering http VIEW intents and
        // one service answering the Custom Tabs bind action.
        ResolveInfo view = new ResolveInfo(), service = new ResolveInfo();
        view.activityInfo = new ActivityInfo();
        view.activityInfo.packageName = "com.android.chrome";
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.chrome";
        Intent bind = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), view);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, service);
        // Binding to that action connects to a CustomTabsService whose callbacks all return fixed
        // values, enough for the app's session setup to succeed.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.chrome", "Tabs"), new CustomTabsService() {
            protected boolean warmup(long flags) { return true; }
            protected boolean newSession(CustomTabsSessionToken token) { return true; }
            protected boolean mayLaunchUrl(CustomTabsSessionToken token, Uri url, Bundle extras, List<Bundle> others) { return true; }
            protected Bundle extraCommand(String name, Bundle args) { return null; }
            protected boolean updateVisuals(CustomTabsSessionToken token, Bundle bundle) { return true; }
            protected boolean requestPostMessageChannel(CustomTabsSessionToken token, Uri origin) { return false; }
            protected int postMessage(CustomTabsSessionToken token, String message, Bundle extras) { return 0; }
            protected boolean validateRelationship(CustomTabsSessionToken token, int relation, Uri origin, Bundle extras) { return false; }
            protected boolean receiveFile(CustomTabsSessionToken token, Uri uri, int purpose, Bundle extras) { return false; }
        }.onBind(bind));
    }

    /** What the browser does when the user taps a view of the custom tab's action bar. */
    static void tapActionBar(Intent tab, int id) throws Exception {
        // The app puts a PendingIntent on the tab's action bar; the shadow exposes the intent it
        // wraps, which gets the tab's URL and the clicked view id, as the browser adds them.
        PendingIntent action = tab.getParcelableExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_PENDINGINTENT);
        Intent clicked = new Intent(shadowOf(action).getSavedIntent()).setData(tab.getData()).putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The click is delivered straight to the receiver, as the fired PendingIntent would
        // deliver it.
        new CustomTabBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), clicked);
    }

    @Test
    public void articleOpensInCustomTabWhoseActionBarActs() throws Exception {
        // The browser must be registered before sign-in so the app finds it when the article is
        // opened.
        installBrowser();
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("315"), 0);
        Intent tab = started(home);
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("/articles/315", tab.getData().getPath());
        // The intent carries remote views, which the browser shows as the tab's action bar.
        assertNotNull(tab.getParcelableExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS));
        // Opening the article records a view reaction for this user.
        waitFor(() -> marked("315", "view"));
        tapActionBar(tab, R.id.heart_icon);
        waitFor(() -> likes("315").equals("1")); // the app stores each action in turn; a user's taps are seconds apart
        tapActionBar(tab, R.id.bookmark_icon);
        // The bookmark leaves the like count at 1, so the like was not undone.
        waitFor(() -> marked("315", "like") && marked("315", "bookmark") && likes("315").equals("1"));
        tapActionBar(tab, R.id.heart_icon);
        // A second heart tap removes the like.
        waitFor(() -> !marked("315", "like"));
        tapActionBar(tab, R.id.acknowledge_custom_tabs_layout);
        // Acknowledgements are stored as an object keyed by user id, not as an array.
        waitFor(() -> item("315").has("_ack") && item("315").getAsJsonObject("_ack").has(ADA));
    }

    @Test
    public void articleOpensInWebViewWithoutCustomTabs() {
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("302"), 0);
        FeedWebViewActivity web = next(home, FeedWebViewActivity.class);
        waitFor(() -> shadowOf(web.binding.webview).getLastLoadedUrl() != null);
        assertEquals("/articles/302", Uri.parse(shadowOf(web.binding.webview).getLastLoadedUrl()).getPath());
        waitFor(() -> marked("302", "view"));
    }

    @Test
    public void webViewKeepsItsArticleWhenTheScreenTurns() {
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("302"), 0);
        // Built from the intent home started, so the test controls its lifecycle; recreate() runs
        // the save-and-restore path of a rotation.
        ActivityController<FeedWebViewActivity> web = Robolectric.buildActivity(FeedWebViewActivity.class, started(home)).setup();
        web.recreate();
        waitFor(() -> shadowOf(web.get().binding.webview).getLastLoadedUrl() != null);
        assertEquals("/articles/302", Uri.parse(shadowOf(web.get().binding.webview).getLastLoadedUrl()).getPath());
    }

    @Test
    public void noteImageVideoAndMeetingOpenTheirScreens() {
        // With a YouTube package installed, card 309 is expected to open the full-screen YouTube
        // player.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(new PackageInfo() {{ packageName = "com.google.android.youtube"; }});
        // The server's items are edited before sign-in so the feed loads them changed: 302 becomes
        // a link to a meeting address and 304 becomes a hosted video.
        item("302").getAsJsonObject("attributes").addProperty("source_type", "link");
        item("302").getAsJsonObject("attributes").addProperty("link_url", "wbx://acme.webex.com/meeting/42/join");
        item("304").addProperty("type", "content_video");
        item("304").getAsJsonObject("attributes").addProperty("background_image_url", "{base}/images/town-hall.png");
        item("304").getAsJsonObject("attributes").add("video", com.google.gson.JsonParser.parseString("{\"url\": \"http://localhost:8080/videos/town-hall.mp4\", \"source_type\": \"admin_created\"}"));
        item("308").getAsJsonObject("attributes").addProperty("border_color", "#37474F"); // a dark note
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("302"), 0);
        Intent meeting = started(home);
        // The link opens through a plain ACTION_VIEW intent on its own address.
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("wbx://acme.webex.com/meeting/42/join", meeting.getDataString());
        tap(card("308"), 0);
        NoteActivity note = next(home, NoteActivity.class);
        assertEquals("Reminder: the bike shed moves to level -1 on Monday.", ((TextView) note.findViewById(R.id.note_content)).getText().toString());
        // The light-status-bar flag is off.
        assertEquals(0, note.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // light icons over it
        // The card is tapped only after its background image has loaded.
        waitFor(() -> ((ImageView) card("303").findViewById(R.id.background)).getDrawable() != null);
        // The image opens from the first page of the card's view pager, not from the card itself.
        tap(((ViewGroup) card("303").findViewById(R.id.view_pager)).getChildAt(0), 0);
        SliderImageView slider = next(home, SliderImageView.class);
        assertEquals(1, slider.binding.viewPager.getAdapter().getCount());
        waitFor(() -> ((ImageView) card("309").findViewById(R.id.backgroundVideoCard)).getDrawable() != null);
        tap(card("309"), 0);
        YouTubeFullScreenActivity video = next(home, YouTubeFullScreenActivity.class);
        assertEquals("aqz-KE-bpKQ", video.getIntent().getStringExtra("video_id"));
        // Clears the earlier starts so started() below returns the player's intent.
        shadowOf(home).clearNextStartedActivities();
        waitFor(() -> ((ImageView) card("304").findViewById(R.id.backgroundVideoCard)).getDrawable() != null);
        tap(card("304"), 0);
        Intent player = started(home);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player's address gets the program id as a query parameter.
        assertEquals("http://localhost:8080/videos/town-hall.mp4?program=101", player.getDataString());
        waitFor(() -> marked("308", "view") && marked("303", "view") && marked("309", "view"));
    }

    @Test
    public void noteAcknowledgementThatFailsCanBeTappedAgain() {
        // Copies the acknowledgement settings of 315 so that note 308 also asks to be
        // acknowledged.
        item("308").getAsJsonObject("attributes").add("acknowledgement", item("315").getAsJsonObject("attributes").get("acknowledgement").deepCopy());
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("308"), 0);
        ActivityController<NoteActivity> note = Robolectric.buildActivity(NoteActivity.class, started(home)).setup();
        note.pause().resume(); // back from another app
        // With the server stopped, the acknowledgement request fails.
        StubServer.stop();
        tap(note.get().findViewById(R.id.acknowledge_button), 0);
        waitFor(() -> note.get().getString(R.string.api_404_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button is enabled again, so the user can retry.
        assertTrue(note.get().findViewById(R.id.acknowledge_button).isEnabled());
    }

    @Test
    public void cardLikesAndBookmarks() {
        home = signIn("ada@acme.test", "ada-secret-1");
        View card = card("301");
        int[] bar = {R.id.lt_like, R.id.lt_comment, R.id.bookmark_icon, R.id.share_icon, R.id.overflow_icon};
        for (int i = 1; i < bar.length; i++) { // side by side, none drawn under another
            // Each button in the action bar has a width and starts at or after the right edge of
            // the one before it.
            assertTrue(card.findViewById(bar[i]).getWidth() > 0 && card.findViewById(bar[i - 1]).getRight() <= card.findViewById(bar[i]).getLeft());
        }
        tap(card, R.id.like_icon);
        waitFor(() -> likes("301").equals("3")); // the app stores each action in turn; a user's taps are seconds apart
        tap(card("301"), R.id.bookmark_icon);
        // Bookmarking keeps the like and the count of 3.
        waitFor(() -> marked("301", "like") && marked("301", "bookmark") && likes("301").equals("3"));
        tap(card("301"), R.id.like_icon);
        // Tapping the like again undoes it, bringing the count from 3 back to 2.
        waitFor(() -> likes("301").equals("2"));
        tap(card("301"), R.id.bookmark_icon);
        // Both reactions are removed and the count stays at 2.
        waitFor(() -> !marked("301", "like") && !marked("301", "bookmark") && likes("301").equals("2"));
    }

    @Test
    public void likesListOpensTheLikersProfiles() {
        home = signIn("ada@acme.test", "ada-secret-1");
        // Tapping the like count opens the list of likers.
        tap(card("301"), R.id.like_count);
        LikesListFragment likes = shown(next(home, ContentListActivity.class), LikesListFragment.class);
        waitFor(() -> likes.likeListAdapter != null && likes.likeListAdapter.getItemCount() == 2);
        ReactionLikeCardDataModel ben = (ReactionLikeCardDataModel) likes.likeListAdapter.getItem(0);
        assertEquals("Ben Okafor", ben.getUserName());
        // The click handler is called directly; it starts the profile from the application
        // context, which is why started() watches the application.
        ben.openProfileOnClick(ben);
        Intent profile = started(home.getApplication());
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1002", profile.getStringExtra("user_id"));
    }

    @Test
    public void shareSheetRecordsAnEngagement() {
        // A send-text app outside the social package list is listed from its activity info and is
        // the first share target.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("301"), R.id.share_icon);
        ShareIntentBlankActivity share = next(home, ShareIntentBlankActivity.class);
        waitFor(() -> share.getSupportFragmentManager().findFragmentByTag("share_dialog") != null);
        BottomSheetShareDialog sheet = (BottomSheetShareDialog) share.getSupportFragmentManager().findFragmentByTag("share_dialog");
        // Calls the adapter's callback as a tap on the first target would.
        sheet.getShareListAdapter().actionCallback.onAction(sheet.getShareListAdapter().shareDataModels.get(0));
        // The engagement stored on the server names the chosen package.
        waitFor(() -> item("301").toString().contains("com.example.mail"));
        // The share intent itself is sent to that package.
        assertEquals("com.example.mail", started(share).getPackage());
    }

    @Test
    public void commentsOpenInTheCommentsWebView() {
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("301"), R.id.comment_icon);
        CommentsWebViewActivity comments = next(home, CommentsWebViewActivity.class);
        waitFor(() -> shadowOf(comments.webView).getLastLoadedUrl() != null);
        assertEquals("/acme/advocates/contents/301/comments", Uri.parse(shadowOf(comments.webView).getLastLoadedUrl()).getPath());
    }

    @Test
    public void acknowledgeButtonAcknowledges() {
        home = signIn("ada@acme.test", "ada-secret-1");
        tap(card("315"), R.id.acknowledge_button);
        waitFor(() -> item("315").has("_ack") && item("315").getAsJsonObject("_ack").has(ADA));
        assertEquals("Acknowledged", ((TextView) card("315").findViewById(R.id.acknowledge_button)).getText().toString());
    }

    @Test
    public void overflowMenuShowsItsAuthorStatsAndLikes() {
        // Signs in as user 1002, the author of 308, so the menu shows edit controls.
        home = signIn("ben@acme.test", "ben-secret-1");
        tap(card("308"), R.id.like_icon);
        // Ensures 308 has exactly one like, from 1002, for the stats checked below.
        waitFor(() -> item("308").toString().contains("\"_like\":[\"1002\"]"));
        tap(card("308"), R.id.overflow_icon);
        ShareIntentBlankActivity sheetHost = next(home, ShareIntentBlankActivity.class);
        waitFor(() -> sheetHost.getSupportFragmentManager().findFragmentByTag("share_dialog") != null);
        BottomSheetOverFlowMenu menu = (BottomSheetOverFlowMenu) sheetHost.getSupportFragmentManager().findFragmentByTag("share_dialog");
        waitFor(() -> menu.dataModel != null && menu.dataModel.getStats() != null && menu.reactionsResponse != null);
        // The stat at index 1 is the like count, which is 1.
        assertEquals("likes", menu.dataModel.getStats().get(1).getType());
        assertEquals(1, menu.dataModel.getStats().get(1).getStatValue());
        assertEquals("1002", menu.reactionsResponse.getReactions().get(0).getUserId());
        assertTrue(menu.viewModel.articleEdit.isShown());

        tap(card("301"), R.id.overflow_icon); // ben reads 301: its likers and channels, no edit controls
        ShareIntentBlankActivity readerHost = next(home, ShareIntentBlankActivity.class);
        waitFor(() -> readerHost.getSupportFragmentManager().findFragmentByTag("share_dialog") != null);
        BottomSheetOverFlowMenu reader = (BottomSheetOverFlowMenu) readerHost.getSupportFragmentManager().findFragmentByTag("share_dialog");
        // Waits for the likers and for the two channel rows, which arrive asynchronously.
        waitFor(() -> reader.reactionsResponse != null && reader.viewModel.contentList.getChildCount() == 2);
        assertTrue(reader.viewModel.contentList.isShown() && reader.viewModel.channelList.isShown() && reader.viewModel.itemSource.isShown());
        assertEquals("Company News", ((TextView) reader.viewModel.channelList.getChildAt(0)).getText().toString());
        // Neither edit nor archive is shown to a reader.
        assertFalse(reader.viewModel.articleEdit.isShown() || reader.viewModel.articleArchive.isShown());
    }
}
