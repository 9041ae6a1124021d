/*
 * Holds one note's content, category list, colour, sync, archive and delete flags and timestamps,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so both must change together. Equality and hashing look only at content and creation
 * time.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MNotes(
    var id: Int? = null,
    var title: String? = null,
    var body: String? = null,
    var referenceLink: String? = null,
    var categories: List<String> = emptyList(),
    var color: Int? = null,
    var isSynced: Boolean = false,
    var isArchived: Boolean = false,
    var isDeleted: Boolean = false,
    var lastModified: Date = Date(),
    var createdOn: Date = Date(),
    var serverId: String? = null
) : Parcelable {

    /**
     * Reads in exactly the writeToParcel order; readValue lets a null id or color survive, and a
     * missing category list becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()
    )

    // Compares content fields only; id and sync/archive/delete state are ignored.
    override fun equals(other: Any?): Boolean {
        val notes = other as? MNotes ?: return false
        // lastModified and serverId are excluded too, so copies differing only in edit time or
        // server identity compare equal.
        return notes.title == title && notes.body == body && notes.categories == categories
                && notes.color == color && referenceLink == notes.referenceLink
                && createdOn == notes.createdOn
    }

    /**
     * Combines the same six fields equals compares, multiplying by 31 per step and using 0 for
     * nulls, so equal notes hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (referenceLink?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + createdOn.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(referenceLink)
        parcel.writeStringList(categories)
        parcel.writeValue(color)
        // Booleans travel as one byte each; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isSynced) 1 else 0)
        parcel.writeByte(if (isArchived) 1 else 0)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeSerializable(lastModified)
        parcel.writeSerializable(createdOn)
        parcel.writeString(serverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable readers use to
     * rebuild an MNotes.
     */
    companion object CREATOR : Parcelable.Creator<MNotes> {

        override fun createFromParcel(parcel: Parcel): MNotes {
            return MNotes(parcel)
        }

        override fun newArray(size: Int): Array<MNotes?> {
            return arrayOfNulls(size)
        }
    }
}
