package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The last-modified time is kept as text, not as a date.
 * A document file on the device, as the documents screens list it (DocFileUtils.createDocsFile
 * builds it from a java.io.File): fileImage is the file's extension, fileSize a readable size and
 * downloadedFile whether the file is among the saved documents. Screens pass it between them as a
 * Parcelable under "document".
 */
data class LanvaRaFile(
    var fileName: String,
    var filePath: String,
    val fileSize: String,
    val fileImage: String,
    val lastModified: String,
    val downloadedFile: Boolean
) : Parcelable {

    /** The lists, dialogs and bindings read and rename the file through these. */
    var name: String
        get() = fileName
        set(value) { fileName = value }

    var path: String
        get() = filePath
        set(value) { filePath = value }

    val size: String get() = fileSize

    val extension: String get() = fileImage

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileSize)
        parcel.writeString(fileImage)
        parcel.writeString(lastModified)
        parcel.writeInt(if (downloadedFile) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanvaRaFile> {
            override fun createFromParcel(parcel: Parcel) = LanvaRaFile(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<LanvaRaFile?> = arrayOfNulls(size)
        }
    }
}
