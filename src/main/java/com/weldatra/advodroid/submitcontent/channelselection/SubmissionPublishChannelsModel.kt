/*
 * A parcelable list of selected channel strings, passed in and out of the selection screen as the
 * "args" extra. The parcel constructor reads the list back with createStringArrayList, which
 * matches the single writeStringList call. A null list survives the round trip as null.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.os.Parcel
import android.os.Parcelable

data class SubmissionPublishChannelsModel(
    var selectedChannels: MutableList<String>?
) :  Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(selectedChannels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmissionPublishChannelsModel> {
        override fun createFromParcel(parcel: Parcel): SubmissionPublishChannelsModel {
            return SubmissionPublishChannelsModel(parcel)
        }

        override fun newArray(size: Int): Array<SubmissionPublishChannelsModel?> {
            return arrayOfNulls(size)
        }
    }
}
