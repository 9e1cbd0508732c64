package com.weldatra.advodroid.events

class FlowNavigationEvent {
    var mLookupCode: String
    var mErrorCode = 0
    var mEmail: String? = null

    constructor(lookupCode: String) {
        mLookupCode = lookupCode
    }

    constructor(lookupCode: String, errorCode: Int) {
        mLookupCode = lookupCode
        mErrorCode = errorCode
    }

    constructor(lookupCode: String, email: String?) {
        mLookupCode = lookupCode
        mEmail = email
    }
}
