/*
 * Holds a word entry with its definition, category, image fields and example, plus when it was
 * added and last opened. It passes between Android components through a Parcel, which writes and
 * reads its eleven fields in one fixed order. Two entries are compared by their content, not by
 * id.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OtherWord(
    @SerializedName("id") var word_id: String,
    var word: String? = null,
    var idi_cat: String? = null,
    @SerializedName("word_cat")
    var word_type: String? = null,
    var definition: String? = null,
    var image: String? = null,
    var image_description: String? = null,
    var image_description_tr: String? = null,
    var example: String? = null,

    @Expose(serialize = false)
    var lastOpenedOn: Date? = null,
    @Expose(serialize = false)
    var addedOn: Date = Date()
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null id becomes an empty
     * string, and addedOn is cast as non-null because writeToParcel always writes a Date there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word_id)
        parcel.writeString(word)
        parcel.writeString(idi_cat)
        parcel.writeString(word_type)
        parcel.writeString(definition)
        parcel.writeString(image)
        parcel.writeString(image_description)
        parcel.writeString(image_description_tr)
        parcel.writeString(example)
        // Both dates are written as Serializable, so the constructor reads them back with
        // readSerializable.
        parcel.writeSerializable(lastOpenedOn)
        parcel.writeSerializable(addedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Two words are equal when their content matches, regardless of id or dates
    override fun equals(other: Any?): Boolean {
        if (other is OtherWord) {
            return other.definition == this.definition && other.example == this.example && other.image == this.image && other.image_description == this.image_description
        }
        return false
    }

    /**
     * Hashes the same four fields that equals compares, so entries that are equal by content get
     * equal hash codes.
     */
    override fun hashCode(): Int = listOf(definition, example, image, image_description).hashCode()

    companion object CREATOR : Parcelable.Creator<OtherWord> {
        override fun createFromParcel(parcel: Parcel): OtherWord {
            return OtherWord(parcel)
        }

        override fun newArray(size: Int): Array<OtherWord?> {
            return arrayOfNulls(size)
        }
    }


}
