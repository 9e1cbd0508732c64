/*
 * Holds pending deep-link and content state; setting contentId or extras discards the other, and
 * clear() resets everything except deepLink and dismissed.
 */
package com.weldatra.advodroid.cache

import android.os.Bundle

class UserDataCacheManager : CacheListener {
    var deepLink: String? = null
    var actionType: String? = null
    var contentId: String? = null         // caching
        set(value) {
            clearExtras()
            field = value
        }
    var extras: Bundle? = null      // caching
        private set                 // use setExtrasAndType() to set this
    var dismissed = false       // cache

    override fun clear() {
        actionType = null
        contentId = null
        clearExtras()
    }

    fun clearExtras() {
        if (extras != null) {
            extras!!.clear()
            extras = null
        }
    }

    /**
     * Nulling contentId runs its setter, which clears the old bundle before the new one is stored
     * and tagged with actionType under intent_type.
     */
    fun setExtrasAndType(extras: Bundle?, actionType: String?) {
        contentId = null
        this.extras = extras
        if (extras != null) {
            this.extras!!.putString("intent_type", actionType)
        }
    }

}
