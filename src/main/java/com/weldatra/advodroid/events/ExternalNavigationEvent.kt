package com.weldatra.advodroid.events

class ExternalNavigationEvent {
    var endPoint: String
    var stage: String? = null

    constructor(url: String) {
        endPoint = url
    }

    constructor(url: String, stage: String?) {
        endPoint = url
        this.stage = stage
    }
}
