/*
 * Gson model of three publish flags, commentable, shareable and translatable, each false unless
 * the JSON sets it; equals compares all three.
 */
package com.weldatra.advodroid.api.model.feed

import com.google.gson.annotations.SerializedName

class PublishSettings {
    @SerializedName("is_commentable")
    var commentable = false

    @SerializedName("is_shareable")
    var shareable = false

    @SerializedName("is_translatable")
    var translatable = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a
        // PublishSettings.
        if (other == null || this.javaClass != other.javaClass) return false
        val that = other as PublishSettings
        return this.commentable == that.commentable && this.translatable == that.translatable && this.shareable == that.shareable
    }
}
