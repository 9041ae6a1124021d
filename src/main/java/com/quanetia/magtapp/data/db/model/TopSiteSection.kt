/*
 * Makes a named list of Site entries Parcelable, writing the name first and then the list, so the
 * parcel constructor must read them back in that same order.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class TopSiteSection(val sectionName: String,
                          val sectionSocialSites: List<Site>) : Parcelable {
    /**
     * A null name read from the parcel becomes an empty string, and a null list becomes an empty
     * list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.createTypedArrayList(Site) ?: emptyList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionName)
        parcel.writeTypedList(sectionSocialSites)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopSiteSection> {
        override fun createFromParcel(parcel: Parcel): TopSiteSection {
            return TopSiteSection(parcel)
        }

        override fun newArray(size: Int): Array<TopSiteSection?> {
            return arrayOfNulls(size)
        }
    }
}
