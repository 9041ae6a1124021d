/*
 * Describes one named section of news sites, with an optional color code string and drawable icon
 * id, and lets it pass through a Parcel. The Parcel constructor must read values in exactly the
 * order writeToParcel writes them: name, typed site list, color, icon.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable
import com.quanetia.magtapp.R

data class NewTopSiteSection(
    val sectionName: String,
    val sectionSocialSites: List<NewsSite>,
    val colorCode: String? = null,
    val sectionIcon: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(NewsSite.CREATOR) ?: emptyList(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionName)
        parcel.writeTypedList(sectionSocialSites)
        parcel.writeString(colorCode)
        // A null icon is written as the entertainment drawable, so a section read back always has
        // a non-null sectionIcon.
        parcel.writeInt(sectionIcon ?: R.drawable.ic_top_site_entertainment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewTopSiteSection> {
        override fun createFromParcel(parcel: Parcel): NewTopSiteSection {
            return NewTopSiteSection(parcel)
        }

        override fun newArray(size: Int): Array<NewTopSiteSection?> {
            return arrayOfNulls(size)
        }
    }

}
