/*
 * Gson model of an acknowledgement prompt with its labels, optional action and acknowledgement
 * time. Its Parcelable form writes one int and rebuilds an instance with default field values.
 */
package com.weldatra.advodroid.api.model.feed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Action

class Acknowledgement : Parcelable {
    @SerializedName("acknowledged_at")
    @Expose
    var acknowledgedAt: String? = null

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("scroll_label")
    @Expose
    var scrollLabel: String = ""

    @SerializedName("acked_label")
    @Expose
    var ackedLabel: String? = null

    @SerializedName("action_required_label")
    @Expose
    var actionRequiredLabel: String = ""

    @SerializedName("action")
    @Expose
    var action: Action? = null

    /**
     * No args constructor for use in serialization
     *
     */
    constructor()

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading must mirror this: createFromParcel consumes exactly one int, which keeps the parcel
     * position aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Acknowledgement?> =
            object : Parcelable.Creator<Acknowledgement?> {
                override fun createFromParcel(source: Parcel): Acknowledgement? {
                    source.readInt()
                    return Acknowledgement()
                }

                override fun newArray(size: Int): Array<Acknowledgement?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
