package com.weldatra.advodroid.contentlists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmitContentTest;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

public class ContentListsTest extends JobTest {

    /** The ids of the cards each list of the screen shows once loaded, or its empty state. */
    static String lists(ContentListActivity screen) {
        List<String> out = new ArrayList<>();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<Fragment> lists = screen.getSupportFragmentManager().getFragments();
            lists.removeIf(f -> !(f instanceof BaseFeedsFragment));
            return !lists.isEmpty() && lists.stream().allMatch(f ->
                    ((BaseFeedsFragment) f).mFeedAdapter != null && ((BaseFeedsFragment) f).getMultiStateView().getViewState() != 3);
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BaseFeedsFragment)) continue;
            BaseFeedsFragment list = (BaseFeedsFragment) f;
            String ids = list.getMultiStateView().getViewState() == 2 ? "empty" : "";
            for (int i = 0; i < list.mFeedAdapter.getItemCount(); i++) ids += list.mFeedAdapter.getCurrentList().get(i).getFeedId();
            out.add(ids);
        }
        return screen.dataModel.getTitle() + " " + out;
    }

    @Test
    public void bookmarksActivityAndSubmissionsListTheServersItems() {
        JsonArray ben = new JsonArray();
        ben.add("1002");
        StubServer.state().getAsJsonArray("feed").get(0).getAsJsonObject().add("_bookmark", ben);
        MainActivity home = signIn("ben@acme.test", "ben-secret-1");
        assertEquals("Bookmarks [301, 301]", lists(open("sc://bookmarks", ContentListActivity.class)));
        assertEquals("Recent activity [308]", lists(open("sc://activities", ContentListActivity.class)));
        SubmissionStatsFragment tab = SubmitContentTest.createTab(home);
        waitFor(() -> tab.adapter.getItemCount() == 1);
        tab.clickHandler.onSeeAllClick(tab.binding.submissionData, (ShortListCardModel) tab.adapter.mItems.get(0)); // its "see all"
        assertEquals("Submissions [308]", lists(next(home, ContentListActivity.class)));
    }

    @Test
    public void listWithoutItemsShowsTheEmptyState() {
        signIn("ada@acme.test", "ada-secret-1");
        assertEquals("Recent activity [empty]", lists(open("sc://activities", ContentListActivity.class)));
    }
}
