/*
 * Drives content list screens (bookmarks, recent activity, submissions, likers, an empty channel)
 * against the stub server and reads back what each list shows. lists() waits until every feed
 * fragment of a screen has settled. It then renders each fragment as a string of its card ids, or
 * "empty" when it shows the empty state, joined under the screen's title, and the tests compare
 * that with an expected string. Tests edit StubServer.state(), the server's JSON data, before the
 * screens that read it are opened.
 */
package com.weldatra.advodroid.contentlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmitContentTest;
import com.weldatra.cjgc.android.googleplay.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

public class ContentListsTest extends JobTest {

    /** The ids of the cards each list of the screen shows once loaded, or its empty state. */
    static String lists(ContentListActivity screen) {
        List<String> out = new ArrayList<>();
        // Each poll idles the main looper 50 ms so queued loads and list updates are delivered.
        // The condition holds when at least one BaseFeedsFragment exists, each has an adapter,
        // none is in view state 3, and any list in state 0 already has a card.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<Fragment> lists = screen.getSupportFragmentManager().getFragments();
            lists.removeIf(f -> !(f instanceof BaseFeedsFragment));
            return !lists.isEmpty() && lists.stream().map(f -> (BaseFeedsFragment) f).allMatch(f -> f.mFeedAdapter != null
                    && f.getMultiStateView().getViewState() != 3 && (f.getMultiStateView().getViewState() != 0 || f.mFeedAdapter.getItemCount() > 0));
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BaseFeedsFragment)) continue;
            BaseFeedsFragment list = (BaseFeedsFragment) f;
            // View state 2 is the one this code treats as empty, and the same view is checked for
            // its empty-state text in the second test.
            String ids = list.getMultiStateView().getViewState() == 2 ? "empty" : "";
            // Card ids are appended with no separator, so a list holding 301 and then 308 yields
            // "301308"; the commas in the result come only from List.toString between fragments.
            for (int i = 0; i < list.mFeedAdapter.getItemCount(); i++) ids += list.mFeedAdapter.getCurrentList().get(i).getFeedId();
            out.add(ids);
        }
        // For example, two fragments each showing item 301 give out = ["301", "301"] and the
        // result "Bookmarks [301, 301]".
        return screen.dataModel.getTitle() + " " + out;
    }

    @Test
    public void bookmarksActivityAndSubmissionsListTheServersItems() {
        // Adding id 1002 to the first feed item's _bookmark array makes that item a bookmark of
        // the user who signs in next.
        JsonArray ben = new JsonArray();
        ben.add("1002");
        StubServer.state().getAsJsonArray("feed").get(0).getAsJsonObject().add("_bookmark", ben);
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        // The bookmarks screen holds two feed fragments, and both must show the bookmarked item.
        assertEquals("Bookmarks [301, 301]", lists(open("sc://bookmarks", ContentListActivity.class)));
        assertEquals("Recent activity [308]", lists(open("sc://activities", ContentListActivity.class)));
        SubmissionStatsFragment tab = SubmitContentTest.createTab(home);
        waitFor(() -> tab.binding.submissionData.getChildCount() == 1); // the drawn group
        // Two seconds of looper time run the delayed main-thread work queued by the tab before its
        // see-all button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.binding.submissionData.getChildAt(0).findViewById(R.id.seeall).performClick();
        assertEquals("Submissions [308]", lists(next(home, ContentListActivity.class)));
    }

    @Test
    public void listWithoutItemsShowsTheEmptyState() {
        // The user signed in here has no recent activity in the stub data, so the activities list
        // has to reach the empty state.
        signIn("ada@acme.test", "ada-secret-1");
        ContentListActivity activities = open("sc://activities", ContentListActivity.class);
        assertEquals("Recent activity [empty]", lists(activities));
        // getFragments().get(0) relies on the single list being the screen's first fragment;
        // getViewForState(2) is its empty view.
        View empty = ((BaseFeedsFragment) activities.getSupportFragmentManager().getFragments().get(0)).getMultiStateView().getViewForState(2);
        assertTrue(empty.isShown() && empty.findViewById(R.id.error_title).isShown());
        assertEquals("Your recent activity will show up here.", ((TextView) empty.findViewById(R.id.error_title)).getText().toString());
        empty.findViewById(R.id.button).performClick(); // back to the home feed
        // Under Robolectric the click only records the started intent, which is read back from the
        // activity's shadow.
        assertEquals(MainActivity.class.getName(), shadowOf(activities).getNextStartedActivity().getComponent().getClassName());

        // Emptying content_channel_ids of the feed item at index 13 is the edit that leaves
        // channel 204 without items; it is made after sign-in but before the channel screen loads.
        StubServer.state().getAsJsonArray("feed").get(13).getAsJsonObject().getAsJsonObject("attributes").add("content_channel_ids", new JsonArray());
        ChannelFeedActivity resources = open("sc://channels/204", ChannelFeedActivity.class); // a channel without items
        // The body fragment is attached after setup, so it is awaited before the cast.
        waitFor(() -> resources.getSupportFragmentManager().findFragmentById(R.id.body) != null);
        BaseFeedsFragment channel = (BaseFeedsFragment) resources.getSupportFragmentManager().findFragmentById(R.id.body);
        waitFor(() -> channel.getMultiStateView().getViewState() == 2);
        // The channel's empty view carries a promo button labelled Explore, and clicking it must
        // start ExploreActivity.
        TextView explore = channel.getMultiStateView().getViewForState(2).findViewById(R.id.promo);
        assertEquals("Explore", explore.getText().toString());
        explore.performClick();
        assertEquals(ExploreActivity.class.getName(), shadowOf(resources).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookmarksAndLikersLoadTheirOlderPageAtTheirEnd() {
        // Seeds 25 extra bookmarked items and 25 extra likers: enough for three pages of bookmarks
        // (10 + 10 + 5) and at least two pages of likers.
        JsonArray feed = StubServer.state().getAsJsonArray("feed"), users = StubServer.state().getAsJsonArray("users"), ada = new JsonArray();
        ada.add("1001");
        for (int i = 0; i < 25; i++) {
            // Each copy of the item at index 14 and of the user at index 2 is deep, so setting its
            // id changes neither the template nor the earlier copies.
            JsonObject old = feed.get(14).getAsJsonObject().deepCopy(), fan = users.get(2).getAsJsonObject().deepCopy();
            // Ids are "50" followed by i, so i = 0 gives 500 and i = 24 gives 5024; liker ids are
            // built the same way from "20".
            old.getAsJsonObject("attributes").addProperty("id", "50" + i);
            // The day field is 10 + i / 2 and the hour is i % 2, so two copies share each day but
            // never a timestamp; i = 3 gives day 11, hour 01.
            old.getAsJsonObject("attributes").addProperty("published_at", "2024-03-" + (10 + i / 2) + "T0" + i % 2 + ":00:00Z");
            // All copies share the one _bookmark array, which marks each as bookmarked by user
            // 1001.
            old.add("_bookmark", ada);
            feed.add(old);
            fan.addProperty("id", "20" + i);
            users.add(fan);
            // Each new user id also goes into the first item's _like array, giving that item 25
            // more likers.
            feed.get(0).getAsJsonObject().getAsJsonArray("_like").add("20" + i);
        }
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        ContentListActivity bookmarks = open("sc://bookmarks", ContentListActivity.class);
        // Called only to wait until the first page has settled; the returned string is ignored.
        lists(bookmarks);
        FilteredFeedsFragment all = (FilteredFeedsFragment) bookmarks.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> { // pages of 10, each asked for as the end of the list shows
            // Each poll scrolls to the last loaded card, which asks for the next page; the count
            // stops at 25 = 10 + 10 + 5.
            all.scrollToPosition(all.mFeedAdapter.getItemCount() - 1);
            return all.mFeedAdapter.getItemCount() == 25;
        });

        // The likers screen for item 301 is built straight from createIntent with the LIKE list
        // type, not through a link.
        LikesListFragment likes = shown(Robolectric.buildActivity(ContentListActivity.class, ContentListActivity.createIntent(home, null, "301",
                ApplicationConstants.ContentListType.LIKE, "", null)).setup().get(), LikesListFragment.class);
        waitFor(() -> likes.likeListAdapter != null && likes.likeListAdapter.getItemCount() == 10);
        // Scrolling far past the end of the first 10 rows reaches the bottom and asks for the
        // second page, bringing the count to 20.
        likes.mViewBinder.contentList.scrollBy(0, 100000);
        waitFor(() -> likes.likeListAdapter.getItemCount() == 20);
    }
}
