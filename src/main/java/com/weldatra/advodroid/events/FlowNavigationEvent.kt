/*
 * Event carrying a lookup code plus either an error code or an email, exposed to Java as plain
 * fields.
 */
package com.weldatra.advodroid.events

class FlowNavigationEvent {
    @JvmField var mLookupCode: String
    /**
     * Stays 0 unless the error-code constructor is used, just as mEmail stays null without the
     * email constructor.
     */
    @JvmField var mErrorCode = 0
    @JvmField var mEmail: String? = null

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
