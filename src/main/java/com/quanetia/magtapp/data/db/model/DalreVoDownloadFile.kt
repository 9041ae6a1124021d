package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A book file handed to DalreVoFileDownloadActivity to download; its row shows the progress, the
 * status and the date it was added.
 */
data class DalreVoDownloadFile(
    val fileId: String,
    val bookId: String,
    val bookName: String,
    val categoryName: String,
    val fileName: String,
    val fileUrl: String,
    val extensionType: String,
    val contentType: String,
    val is_book_free: Boolean,
    val password: String? = null,
    var filePath: String? = null,
    var progress: Int = 0,
    var status: String = "",
    val addedOn: Date = Date()
) : Parcelable {

    /** The file is on disk once its download reached 100 %. */
    val isDownloaded: Boolean
        get() = progress == 100

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        Date(parcel.readLong())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(bookId)
        parcel.writeString(bookName)
        parcel.writeString(categoryName)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(extensionType)
        parcel.writeString(contentType)
        parcel.writeInt(if (is_book_free) 1 else 0)
        parcel.writeString(password)
        parcel.writeString(filePath)
        parcel.writeInt(progress)
        parcel.writeString(status)
        parcel.writeLong(addedOn.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DalreVoDownloadFile> {
        override fun createFromParcel(parcel: Parcel): DalreVoDownloadFile {
            return DalreVoDownloadFile(parcel)
        }

        override fun newArray(size: Int): Array<DalreVoDownloadFile?> {
            return arrayOfNulls(size)
        }
    }
}
