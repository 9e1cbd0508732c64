/*
 * Checks that data fetched while the stub server is up is shown again after the server stops, and
 * that an upload job handed to the job repository is sent once a fresh MainActivity is built.
 * feedCards finds the feed tab among the home screen's fragments and counts the cards of its first
 * child list. The first test records that count, stops the server, rebuilds MainActivity and
 * expects the same count again. The later assertions read the same CacheManager.instance
 * reference, which was captured before the rebuild.
 */
package com.weldatra.advodroid.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;

import android.graphics.Bitmap;

import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Feed, channels, profile and assistant data are cached and shown again without the server; stored upload jobs are resumed. */
public class OfflineCacheTest extends JobTest {

    /**
     * Returns 0 while no FeedsFragment is attached, so waitFor conditions built on it stay false
     * instead of throwing. Once the tab exists, a tab with no child fragment makes get(0) throw,
     * and a child without an adapter fails on mFeedAdapter.
     */
    private static int feedCards(MainActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FeedsFragment) {
                return ((BaseFeedsFragment<?>) tab.getChildFragmentManager().getFragments().get(0)).mFeedAdapter.getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void cachedDataIsShownAgainWithoutTheServer() {
        // Android installs the manifest's lifecycle-process initializer at start; Robolectric installs no providers
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        CacheManager cache = CacheManager.instance;
        // All three conditions are awaited together so the feed, the channel list and the profile
        // have all been fetched before the server goes away; stopping earlier would leave the
        // later assertions with nothing cached to read.
        waitFor(() -> feedCards(home) > 0 && !cache.getChannels().isEmpty() && cache.getProfile() != null);
        int cards = feedCards(home);
        StubServer.stop();
        // With the server stopped, the new MainActivity can only fill its feed from what was
        // cached, so reaching the earlier card count shows the cached page came back whole.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> feedCards(again) == cards);
        assertEquals("Engineering", cache.getChannelName("202"));
        assertEquals("1001", cache.getProfile().getProfile().getId());
        // getValue() yields a Boolean here; a null value would make the unboxing for assertTrue
        // throw rather than fail the assertion.
        assertTrue(cache.getLoadedLiveData().getValue());
    }

    @Test
    public void anUploadJobStoredBeforeARestartIsUploaded() throws Exception {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        File photo = new File(home.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG is enough to give the job a real, decodable file at the path it
            // uploads.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both the model's file path and mSelectedContentPaths point at the written file; the
        // title "Pending photo" is the text the final wait searches for in the server state.
        SubmitContentModel model = new SubmitContentModel(Collections.singletonList("202"), SubmitContentType.IMAGE, "", "Pending photo",
                null, null, photo.getPath(), null, true, true, true, "published");
        model.mSelectedContentPaths.add(photo.getPath());
        // The job goes through the stats tab's repository, and subscribe() starts the Rx
        // submission; if no tab is a SubmissionStatsFragment, nothing is submitted and the final
        // wait cannot pass.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SubmissionStatsFragment) {
                ((SubmissionStatsFragment) tab).mJobRepository.submitJob(new UploadContentJobModel(model, null, null, "job-1", "image")).subscribe();
            }
        }
        // A second MainActivity is built to play the restart, so the stored job has to be picked
        // up by the new screen rather than by the one that queued it.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Passes once the stub server's JSON state mentions the job's title, meaning the upload
        // arrived.
        waitFor(() -> StubServer.state().toString().contains("Pending photo"));
    }
}
