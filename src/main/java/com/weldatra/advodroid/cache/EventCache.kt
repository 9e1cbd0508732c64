/*
 * Keeps the last access time per string id in an app-wide map capped at 100 entries; unknown ids
 * read as 0.
 */
package com.weldatra.advodroid.cache

import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventCache @Inject constructor() {

    val timestamps: LimitedLinkedHashMap<String, Long> = LimitedLinkedHashMap(100)

    fun recordAccess(id: String) {
        timestamps.put(id, System.currentTimeMillis())
    }

    fun getTimestamp(id: String): Long {
        return timestamps.get(id) ?: 0
    }

    /**
     * Drops the earliest-inserted entry once a put exceeds maxSize; updating an existing key keeps
     * its position.
     */
    class LimitedLinkedHashMap<K,V>(val maxSize:Int):LinkedHashMap<K,V>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
            return size > maxSize
        }
    }

    companion object
}
