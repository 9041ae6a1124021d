/*
 * Represents a course from a list response and adapts it to CourseRvModel, so list code can read
 * id, name and image as non-null strings. It is also Parcelable: writeToParcel and the Parcel
 * constructor must keep the same field order, id, name, image, poster, or fields will be restored
 * into the wrong properties.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.recent_course

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.model.CourseRvModel

data class Course(
    var id: String?,
    @SerializedName("title")
    val name: String?,
    @SerializedName("thumbnail")
    val image: String?,
    @SerializedName("poster")
    val poster: String?
) : CourseRvModel, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override val cId: String get() {
        return this.id ?: ""
    }

    override val cImage: String get() {
        // Falls back to poster when the thumbnail is null, then to an empty string; an empty but
        // non-null thumbnail is still used as is.
        return this.image ?: this.poster ?: ""
    }

    override val cName: String get() {
        return this.name ?: ""
    }

    override val cPubName: String get() {
        return ""
    }

    override val cTotalVideos: Int get() {
        return 0
    }

    /**
     * Requires image even though cImage could fall back to poster, so a course that has only a
     * poster fails this check.
     */
    fun isDataValid(): Boolean {
        return this.id != null
                && this.name != null
                && this.image != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(poster)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
        return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
        return arrayOfNulls(size)
        }
    }


}
