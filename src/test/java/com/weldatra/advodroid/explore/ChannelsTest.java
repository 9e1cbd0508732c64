/*
 * Exercises the explore list and the channel feed against the stub server. It reads the three
 * channel rows, then follows and unfollows one channel while checking the follower count and the
 * server's following list. It then opens the channel and waits for its feed to fill. A second test
 * stops the server before opening a channel by link and expects that screen to finish on its own.
 * The row helper advances the main looper in small steps until the RecyclerView has bound the
 * requested position.
 */
package com.weldatra.advodroid.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.cjgc.android.googleplay.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

public class ChannelsTest extends JobTest {

    /**
     * A view holder for a position exists only after layout, which runs as queued main-looper
     * work. The helper therefore idles 50 ms per poll, then returns the bound row's item view.
     */
    static View row(RecyclerView list, int i) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void exploreFollowAndOpenChannel() {
        signIn("ada@acme.test", "ada-secret-1");
        ExploreActivity explore = Robolectric.buildActivity(ExploreActivity.class).setup().get();
        waitFor(() -> explore.adapter.getItemCount() == 3);
        String names = "";
        // Each name is followed by a space, so the expected string lists the rows in adapter
        // order.
        for (int i = 0; i < 3; i++) names += ((TextView) row(explore.binding.exploreFeed, i).findViewById(R.id.channelName)).getText() + " ";
        assertEquals("Engineering Culture Resources ", names);
        // Index 1 is the channel named Culture, per the order asserted above.
        View culture = row(explore.binding.exploreFeed, 1);
        assertEquals("1 follower", ((TextView) culture.findViewById(R.id.follower_count)).getText().toString());
        culture.findViewById(R.id.follow_button).performClick();
        JsonArray following = StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("following");
        // Following adds channel id 203 to the first user's following list in the server state.
        waitFor(() -> following.toString().contains("203"));
        waitFor(() -> explore.adapter.getCurrentList().get(2).getTitle().equals("Culture")); // saved anew, the channel goes last
        culture = row(explore.binding.exploreFeed, 2);
        // After the follow, the row is looked up again at its new index 2, and its count has gone
        // from 1 to 2.
        assertEquals("2 followers", ((TextView) culture.findViewById(R.id.follower_count)).getText().toString());
        // A second click on the same button unfollows. The state is fetched afresh on every poll
        // until 203 is gone.
        culture.findViewById(R.id.follow_button).performClick();
        waitFor(() -> !StubServer.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("following").toString().contains("203"));
        ((android.view.ViewGroup) row(explore.binding.exploreFeed, 2)).getChildAt(0).performClick();
        ChannelFeedActivity channel = next(explore, ChannelFeedActivity.class);
        waitFor(() -> "Culture".equals(channel.binding.channelTitle.getText().toString()));
        ChannelFeedFragment feed = (ChannelFeedFragment) channel.getSupportFragmentManager().findFragmentById(R.id.body);
        waitFor(() -> feed.mFeedAdapter.getItemCount() == 3);
    }

    @Test
    public void channelNotYetLoadedClosesWhenOffline() {
        signIn("ada@acme.test", "ada-secret-1");
        StubServer.stop(); // the network is gone
        ChannelFeedActivity channel = open("sc://channels/299", ChannelFeedActivity.class);
        waitFor(channel::isFinishing);
    }
}
