/*
 * Lets a holder of cached data be told to drop it through clear.
 */
package com.weldatra.advodroid.cache

interface CacheListener {
    fun clear()
}
