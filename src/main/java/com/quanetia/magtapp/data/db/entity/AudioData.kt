/*
 * Holds an audio clip's duration and path as a Parcelable, writing both fields and reading them
 * back in the same order.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable

class AudioData(
    val duration: Int = 0,
    val path: String
) : Parcelable {

    /**
     * The reads must follow the writeToParcel order, and a null path throws on the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioData> {
        override fun createFromParcel(parcel: Parcel): AudioData {
            return AudioData(parcel)
        }

        override fun newArray(size: Int): Array<AudioData?> {
            return arrayOfNulls(size)
        }
    }

}
