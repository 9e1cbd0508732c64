/*
 * Event carrying an optional content model, a status and an optional message.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.submitcontent.model.SubmitContentModel

class SubmitContentEvent @JvmOverloads constructor(val model: SubmitContentModel?, val status: SubmitContentEvent.Status?, val message: String? = null) {
    enum class Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ON_DEVICE
    }

    constructor(status: SubmitContentEvent.Status?) : this(null, status, null)
}
