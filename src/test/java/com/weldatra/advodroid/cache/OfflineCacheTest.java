package com.weldatra.advodroid.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** J18: feed, channels, profile and assistant data are cached and shown again without the server. */
public class OfflineCacheTest extends JobTest {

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
        waitFor(() -> feedCards(home) > 0 && !cache.getChannels().isEmpty() && cache.getProfile() != null);
        int cards = feedCards(home);
        StubServer.stop();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> feedCards(again) == cards);
        assertEquals("Engineering", cache.getChannelName("202"));
        assertEquals("1001", cache.getProfile().getProfile().getId());
        assertTrue(cache.getLoadedLiveData().getValue());
    }
}
