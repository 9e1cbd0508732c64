package com.weldatra.advodroid.api.model.iaction

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Request action object: a call to send to the server.
 */
class Request(@JvmField @field:SerializedName("endpoint") val endpoint: String?, @JvmField @field:SerializedName("method") val method: String?, @JvmField @field:SerializedName("payload") val payload: String?) : Serializable {

    /** HTTP method codes, as Volley's Request.Method. */
    object Method {
        /**
         * These numbers must stay equal to Volley's Request.Method constants, or a method read
         * from this object maps to the wrong verb.
         */
        const val GET = 0
        const val POST = 1
        const val PUT = 2
        const val DELETE = 3
    }
}
