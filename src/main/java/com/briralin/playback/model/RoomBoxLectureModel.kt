/*
 * Carries a show flag and a url across Android Parcel boundaries, writing the flag as 1 or 0 and
 * restoring both fields in the same order through the CREATOR.
 */
package com.briralin.playback.model

import android.os.Parcel
import android.os.Parcelable

data class RoomBoxLectureModel(
    val show: Boolean,
    val url: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel order, and a null url string comes back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomBoxLectureModel> {
        override fun createFromParcel(parcel: Parcel): RoomBoxLectureModel =
            RoomBoxLectureModel(parcel)

        override fun newArray(size: Int): Array<RoomBoxLectureModel?> = arrayOfNulls(size)
    }
}
