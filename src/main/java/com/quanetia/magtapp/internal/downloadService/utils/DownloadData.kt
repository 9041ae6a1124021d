/*
 * Holds one download with its id and timestamps so it can travel between Android components as a
 * Parcelable. Equality, hashing and the parcel format all centre on the id. The progress and
 * file-name fields exist only in memory.
 */
package com.quanetia.magtapp.internal.downloadService.utils

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.Download

class DownloadData() : Parcelable {
    var id: Int = 0
    var download: Download? = null
    var createdAt: Long = -1L
    var updatedAt: Long = 0L
    /** The last progress report of a running download (DownloadAdapter's rows); not parcelled. */
    var etaInMilliSeconds: Long = 0L
    var downloadedBytesPerSecond: Long = 0L
    /** The name a finished download's file was renamed to (DownloadedAdapter's rows); not parcelled. */
    var fileName: String? = null

    /**
     * Instances are equal whenever their ids match, whatever their download or timestamps, so a
     * collection treats an updated copy as the same entry.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else other is DownloadData && other.id == this.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return download?.toString() ?: ""
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, download, createdAt,
     * updatedAt. Changing one side alone would misread every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        download = parcel.readParcelable(Download::class.java.classLoader)
        createdAt = parcel.readLong()
        updatedAt = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(download, flags)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadData> {
        override fun createFromParcel(parcel: Parcel): DownloadData {
            return DownloadData(parcel)
        }

        override fun newArray(size: Int): Array<DownloadData?> {
            return arrayOfNulls(size)
        }
    }

}
