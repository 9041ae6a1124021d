/*
 * Names a single news site with its URL and optional icon name, and is parcelable so it can sit in
 * a NewTopSiteSection list.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class NewsSite(
    val siteName: String,
    val siteUrl: String = "",
    val iconName : String? = null
):Parcelable{
    /**
     * Null strings read for name or URL become empty strings, while iconName stays nullable. The
     * read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString()?: "",
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteName)
        parcel.writeString(siteUrl)
        parcel.writeString(iconName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsSite> {
        override fun createFromParcel(parcel: Parcel): NewsSite {
            return NewsSite(parcel)
        }

        override fun newArray(size: Int): Array<NewsSite?> {
            return arrayOfNulls(size)
        }
    }
}
