/*
 * A site tile that Android can pass in a Parcel; writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class Site(
    val iconTitle: String,
    val iconId: Int? = null,
    val iconName: String? = null,
    val siteUrl: String = "",
    val viewType: Int = 1
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null title or address becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * A fixed catalogue entry (app.ixnora.TopSiteCatalog): its title, the name of its bundled icon
     * and its address.
     */
    constructor(title: String, favIconUrl: String, url: String) : this(
        iconTitle = title,
        iconName = favIconUrl,
        siteUrl = url
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconTitle)
        // Written with writeValue rather than writeInt so that a null iconId survives the round
        // trip.
        parcel.writeValue(iconId)
        parcel.writeString(iconName)
        parcel.writeString(siteUrl)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the object named CREATOR to rebuild Site instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Site> {
        override fun createFromParcel(parcel: Parcel): Site {
            return Site(parcel)
        }

        override fun newArray(size: Int): Array<Site?> {
            return arrayOfNulls(size)
        }
    }
}
