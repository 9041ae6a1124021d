/*
 * A category with its books, subtitle and id that can pass between Android components as a
 * Parcelable. Only the name, subtitle and id go into the parcel.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

import android.os.Parcel
import android.os.Parcelable
import kv.ListUtils

data class CatItem(
    val category_name: String? = null,
    val books: List<BookItem>? = null,
    val subtitle: String? = null,
    val id: String? = null,
) : Parcelable {
    // Books are not parcelled; a restored item starts with an empty list
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ListUtils.emptyList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
    /**
     * Needs a non-null id and name plus a non-null, non-empty book list.
     */
    fun isDataValid(): Boolean {
        return id != null && category_name != null && books != null && books.isNotEmpty()
    }
    /**
     * Keep this order in step with the parcel constructor, which reads name, subtitle, then id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
        parcel.writeString(subtitle)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Android looks up the companion by the name CREATOR to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<CatItem> {
        override fun createFromParcel(parcel: Parcel): CatItem {
            return CatItem(parcel)
        }
        override fun newArray(size: Int): Array<CatItem?> {
            return arrayOfNulls(size)
        }
    }
}
