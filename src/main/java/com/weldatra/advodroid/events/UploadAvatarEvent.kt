/*
 * Immutable event carrying a photo URI, an upload status and a user id.
 */
package com.weldatra.advodroid.events

class UploadAvatarEvent(val photoUri: String, val status: UploadAvatarEvent.Status, val userId: String) {

    enum class Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ONDEVICE
    }
}
