/*
 * Event with a forceRefresh flag; cursor starts empty and showProgress true unless the
 * two-argument constructor sets it.
 */
package com.weldatra.advodroid.events

class UpdateFeedEvent(var forceRefresh: Boolean) {
    var cursor = ""
    var showProgress = true

    constructor(forceRefresh: Boolean, showProgress: Boolean) : this(forceRefresh) {
        this.showProgress = showProgress
    }
}
