/*
 * Holds one app-wide, unsynchronized map from string keys to feed cache parameters.
 */
package com.weldatra.advodroid.cache

import com.weldatra.advodroid.api.model.feed.FeedCacheParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedsCacheManager @Inject constructor() {
    val cacheParams = HashMap<String, FeedCacheParams>()
}
