/*
 * Holds one category entry from a network response and carries it between Android components as a
 * Parcel, with CREATOR rebuilding it through the parcel constructor.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
    val title: String? = null,
    val thumbnail: String? = null,
    val id: String? = null,
) : Parcelable {

    /**
     * Reads title, thumbnail and id in the order writeToParcel writes them, so reordering either
     * side would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Only nulls fail; empty strings still pass.
     */
    fun isDataValid() = id != null && title != null && thumbnail != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            return CategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
