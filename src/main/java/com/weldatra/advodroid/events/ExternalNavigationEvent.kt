/*
 * Event with an endPoint URL and an optional stage, exposed to Java as plain fields.
 */
package com.weldatra.advodroid.events

class ExternalNavigationEvent {
    @JvmField var endPoint: String
    @JvmField var stage: String? = null

    /**
     * stage stays null with this constructor.
     */
    constructor(url: String) {
        endPoint = url
    }

    constructor(url: String, stage: String?) {
        endPoint = url
        this.stage = stage
    }
}
