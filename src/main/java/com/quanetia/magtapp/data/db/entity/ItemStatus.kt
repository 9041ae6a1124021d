/*
 * Records whether an item, keyed by id and optionally typed, has been shown and when it was added,
 * and can travel between Android components as a Parcelable.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class ItemStatus(

        @PrimaryKey
        val itemId: String,
        val itemType: String? = null,
        val itemShowed: Boolean = false,
        val addedOn: Date = Date()

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemStatus> {
        const val ITEM_TYPE_SHORT_VIDEO = "Short Video"

        override fun createFromParcel(parcel: Parcel): ItemStatus = ItemStatus(parcel)

        override fun newArray(size: Int): Array<ItemStatus?> = arrayOfNulls(size)
    }


    /**
     * Reads fields in the order writeToParcel writes them; a null id becomes empty, and any
     * nonzero byte means shown.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readSerializable() as Date) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        // Stored as one byte to match readByte.
        parcel.writeByte(if (itemShowed) 1 else 0)
        parcel.writeSerializable(addedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

}
