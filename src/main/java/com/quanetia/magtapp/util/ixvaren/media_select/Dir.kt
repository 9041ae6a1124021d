/*
 * Parcelable holder for a name, a path, a count and a last-modified time. Parcel reads are
 * positional, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order: long, string, string, int. CREATOR is the static field Android uses to rebuild instances.
 */
package com.quanetia.magtapp.util.ixvaren.media_select

import android.os.Parcel
import android.os.Parcelable

class Dir() : Parcelable {
    var name: String? = null
    var path: String? = null
    var count = 0
    var lastModified: Long = 0

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side only would mix up the values.
     */
    protected constructor(`in`: Parcel) : this() {
        lastModified = `in`.readLong()
        this.name = `in`.readString()
        this.path = `in`.readString()
        this.count = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastModified)
        dest.writeString(this.name)
        dest.writeString(this.path)
        dest.writeInt(this.count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dir> = object : Parcelable.Creator<Dir> {
            override fun createFromParcel(`in`: Parcel): Dir {
                return Dir(`in`)
            }

            // Returns an empty array of nulls of the requested size.
            override fun newArray(size: Int): Array<Dir?> {
                return arrayOfNulls(size)
            }
        }
    }
}
