/*
 * Drives the deep-link router from a signed-in session and checks, for each route family, which
 * activity it starts and which string extras it passes along. Most tests go through opens. It
 * hands a URI to the inherited link helper, takes the next activity that the resulting screen
 * started, asserts its class and returns its extras for further checks. Two tests cover links that
 * arrive before sign-in: one from the sign-in screen and one from an install referrer. Each checks
 * that the router is started again with the same URI once signIn reaches the home screen. One test
 * recreates the loading screen while the stub server is held, so the reply lands on the new
 * instance.
 */
package com.weldatra.advodroid.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** DeeplinkHandler opens each route family on its screen with its parameters. */
public class DeeplinkHandlerTest extends JobTest {

    /** The screen the link opens, checked against the expected one; its extras are returned. */
    static Bundle opens(String uri, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to opens
        // sees only what its own link started. If nothing was started, or the intent has no
        // component, the next line throws a NullPointerException rather than failing an assertion.
        Intent intent = shadowOf(link(uri)).getNextStartedActivity();
        // The URI is the assertion message, so a failure names the link that went to the wrong
        // screen.
        assertEquals(uri, screen.getName(), intent.getComponent().getClassName());
        return intent.getExtras();
    }

    @Test
    public void contentPostAndApprovalLinksOpenTheItem() {
        signIn("ada@acme.test", "ada-secret-1");
        // The contents and approval routes both put the trailing number under content_id, while
        // post uses feed_id. All three land on the same loading screen first.
        assertEquals("55", opens("sc://contents/55", DeepLinkingActivity.class).getString("content_id"));
        assertEquals("7", opens("sc://post/7", DeepLinkingActivity.class).getString("feed_id"));
        assertEquals("9", opens("sc://approval/9", DeepLinkingActivity.class).getString("content_id"));
        assertEquals("7", opens("https://localhost/acme/advocates/sc4?redirect=true#feed/7", DeepLinkingActivity.class).getString("feed_id"));
    }

    @Test
    public void contentLinkOpensTheItemAfterTheScreenTurns() {
        signIn("ada@acme.test", "ada-secret-1");
        // The router's started intent is reused to build the loading screen by hand, so the
        // activity under test gets exactly the extras the router produced.
        Intent intent = shadowOf(link("sc://contents/304")).getNextStartedActivity();
        ActivityController<DeepLinkingActivity> loading;
        synchronized (StubServer.class) { // the server answers only once the screen has turned
            loading = Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup();
            // recreate replaces the activity held by the controller while the request is still
            // blocked, so loading.get() below refers to the new instance, which must receive the
            // result.
            loading.recreate();
        }
        // peek leaves the intent queued so the next line can still consume it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(loading.get()).peekNextStartedActivity() != null);
        assertEquals(DeepLinkingSingleFeedItemActivity.class.getName(), shadowOf(loading.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentLinksOpenTheCommentsPage() {
        signIn("ada@acme.test", "ada-secret-1");
        // The plain comments route passes the content id as feed_item_id. A reply link adds
        // comment_id and reply_id, taken from the numbers after comments and replies.
        assertEquals("55", opens("sc://contents/55/comments", CommentsWebViewActivity.class).getString("feed_item_id"));
        Bundle reply = opens("sc://contents/55/comments/3/replies/4", CommentsWebViewActivity.class);
        assertEquals("3", reply.getString("comment_id"));
        assertEquals("4", reply.getString("reply_id"));
    }

    @Test
    public void channelAndExploreLinksOpenExploreOrTheChannel() {
        signIn("ada@acme.test", "ada-secret-1");
        // The bare channels route carries no id and goes to the explore list. Both channels/ and
        // explore/ followed by an id open that channel's feed, with the id under the extra id.
        opens("sc://channels", ExploreActivity.class);
        assertEquals("201", opens("sc://channels/201", ChannelFeedActivity.class).getString("id"));
        assertEquals("202", opens("sc://explore/202", ChannelFeedActivity.class).getString("id"));
    }

    @Test
    public void profileAndOrgChartLinksOpenThePerson() {
        signIn("ada@acme.test", "ada-secret-1");
        // Profile and org chart routes both pass the person's id under user_id.
        assertEquals("1002", opens("sc://profile/1002", UserProfileActivity.class).getString("user_id"));
        assertEquals("1003", opens("sc://org_chart/1003", OrgChartActivity.class).getString("user_id"));
    }

    @Test
    public void settingsBookmarksAndActivitiesLinksOpenTheirLists() {
        signIn("ada@acme.test", "ada-secret-1");
        // The program query parameter is forwarded as a string extra of the same name.
        assertEquals("101", opens("sc://settings?program=101", SCPreferencesFragmentActivity.class).getString("program"));
        Bundle bookmarks = opens("sc://bookmarks", ContentListActivity.class);
        // content_list_type is a string: 1 for bookmarks, 0 for activities. The bookmarks list
        // also gets user_id 1001, which the link itself does not contain.
        assertEquals("1", bookmarks.getString("content_list_type"));
        assertEquals("1001", bookmarks.getString("user_id"));
        // A trailing slash does not change the route.
        assertEquals("1", opens("sc://bookmarks/", ContentListActivity.class).getString("content_list_type"));
        assertEquals("0", opens("sc://activities", ContentListActivity.class).getString("content_list_type"));
    }

    @Test
    public void assistantLinksOpenTheAssistantListsOfTheirKind() {
        signIn("ada@acme.test", "ada-secret-1");
        assertEquals("1", opens("sc://todos", AssistantContentActivity.class).getString("assistant_list_type"));
        Bundle notification = opens("sc://notifications/5", AssistantContentActivity.class);
        assertEquals("0", notification.getString("assistant_list_type"));
        assertEquals("5", notification.getString("ids"));
        assertEquals("3", opens("sc://polls/answered", AssistantContentActivity.class).getString("assistant_list_type"));
    }

    @Test
    public void loginLinkLoadsTheProgramAndAnUnknownRouteGoesHome() {
        signIn("ada@acme.test", "ada-secret-1");
        // Only the target screen is checked for the login route, not its extras.
        opens("sc://login?program=101", AssetsLoadingActivity.class);
        // An unrecognised host falls back to the home screen, with is_deep_link_flag set and the
        // unchanged URI under deep_link_uri.
        Bundle unknown = opens("sc://nowhere/1", MainActivity.class);
        assertTrue(unknown.getBoolean("is_deep_link_flag"));
        assertEquals("sc://nowhere/1", unknown.getString("deep_link_uri"));
    }

    @Test
    public void linkOpenedWhileSignedOutIsOpenedAfterSignIn() {
        // With no session the link lands on the sign-in bootstrap screen instead of the channel
        // feed.
        opens("sc://channels/201", LoginBootStrapActivity.class);
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        // After signIn, the home screen starts the router again with the original URI as its data,
        // so the link survives sign-in.
        assertEquals("sc://channels/201", next(home, DeeplinkHandler.class).getIntent().getDataString());
    }

    @Test
    public void installReferrerLinkIsOpenedAfterFirstStart() {
        String referrer = "https://localhost/acme/advocates/sc4?redirect=true#feed/7";
        // Built directly from the application and the shared cache manager, so the test can set
        // its own referrer client before the setup callback runs.
        InstallReferredDeeplink install = new InstallReferredDeeplink(RuntimeEnvironment.getApplication(), CacheManager.instance);
        // Only getInstallReferrer returns data, a Bundle with the install_referrer key. The other
        // methods do nothing, so the outcome rests on the callback invoked below.
        install.setMReferrerClient(new InstallReferrerClient() {
            public boolean isReady() { return false; }
            public void startConnection(InstallReferrerStateListener listener) { }
            public void endConnection() { }
            public ReferrerDetails getInstallReferrer() {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return new ReferrerDetails(details);
            }
        });
        // Invoking the listener callback with OK directly makes the handler read the referrer from
        // the fake client, with no real connection.
        install.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        // The referrer URL itself becomes the data of the router intent started after the first
        // sign-in.
        assertEquals(referrer, next(home, DeeplinkHandler.class).getIntent().getDataString());
    }
}
