/*
 * Stores one feed item into the application's database through FeedDataSource and reads it back by
 * its id. The filter type and channel given when storing, and the fields parsed from JSON, must
 * all come back unchanged, and the row must be marked as cached.
 */
package com.weldatra.advodroid.dataprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationDataBaseTest {

    @Test
    public void cachedFeedRoundTripsThroughTheAppDatabase() {
        FeedDataSource feeds = new FeedDataSource(((WeldaTraApplication) RuntimeEnvironment.getApplication()).mAppDb, null);
        Feed feed = JsonUtil.fromJson("{\"type\":\"article\",\"attributes\":{\"id\":\"41\",\"title\":\"Hello\",\"published_at\":\"2024-05-01T10:00:00Z\"}}", Feed.class);
        // The store and the read run inside a Single on the io scheduler, and blockingGet waits
        // for the result, so the database work stays off the test thread.
        Feed stored = Single.fromCallable(() -> {
            // The same filter type "latest" and channel "c9" are passed to prepareCachedFeeds and
            // to storeFeeds.
            feeds.storeFeeds(FeedDataUtil.prepareCachedFeeds(Collections.singletonList(feed), true, "latest", "c9"), true, "latest", "c9");
            return feeds.getCachedFeeds("41").get(0);
        }).subscribeOn(Schedulers.io()).blockingGet();
        // The stored key joins the filter type and the item id with an underscore: "latest" and
        // "41" give "latest_41".
        assertEquals("latest_41", stored.getPrimaryKey());
        assertEquals("latest", stored.getFilterType());
        assertEquals("c9", stored.getContentChanel());
        assertEquals("2024-05-01T10:00:00Z", stored.getPublishedAt());
        assertEquals("article", stored.getType());
        assertEquals("Hello", stored.getTitle());
        assertTrue(stored.isCachedFeed());
    }
}
