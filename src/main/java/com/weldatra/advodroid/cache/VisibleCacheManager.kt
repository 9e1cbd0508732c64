/*
 * Maps screen location names to the feed id shown there in a synchronized map; a blank feed id
 * removes the location instead of storing it.
 */
package com.weldatra.advodroid.cache

import org.apache.commons.lang3.StringUtils
import java.util.Collections

class VisibleCacheManager {

    private val feedIdByLocation = Collections.synchronizedMap(HashMap<String, String>())

    /**
     * Removes only the four built-in locations and leaves any others.
     */
    fun clearDefaultLocations() {
        feedIdByLocation.remove("home")
        feedIdByLocation.remove("channel_explore")
        feedIdByLocation.remove("recent_activity")
        feedIdByLocation.remove("bookmarks")
    }

    fun removeLocation(location: String) {
        feedIdByLocation.remove(location);
    }

    fun setFeedForLocation(location: String, feedId: String) {
        if (StringUtils.isBlank(feedId)) {
            removeLocation(location)
        } else {
            feedIdByLocation[location] = feedId;
        }
    }

}
