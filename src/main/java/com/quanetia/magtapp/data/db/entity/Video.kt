/*
 * Room entity for a course lecture that can also cross screens as a Parcelable. writeToParcel and
 * the Parcel constructor share a positional layout. index and playedTill go as ints, while
 * writeValue carries the nullable duration and lastPlayed time so that a null survives the trip.
 * The two helpers format values for lecture rows.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date
import util.time.DurationFormatter

/** One lecture of a [Course]; deleting the course deletes its lectures. */
@Entity(
    tableName = "Videos",
    foreignKeys = [ForeignKey(
        entity = Course::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class Video(
    @PrimaryKey
    var videoId: String,
    var index: Int,
    var name: String,
    var thumbnail: String,
    var description: String,
    var courseId: String,
    var url: String,
    var duration: Int?,
    var playedTill: Int = 0,
    var lastPlayed: Date? = null
) : Parcelable {

    /**
     * The fields are read in exactly the order writeToParcel writes them (a lecture is handed to
     * the player screen as an intent extra).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt(),
        (parcel.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(description)
        parcel.writeString(courseId)
        parcel.writeString(url)
        // writeValue tags the type, so a null duration comes back as null, and textDuration then
        // yields an empty string.
        parcel.writeValue(duration)
        parcel.writeInt(playedTill)
        // The Date goes out as its millisecond Long or null, and the constructor wraps a non-null
        // Long back into a Date.
        parcel.writeValue(lastPlayed?.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Delegates to the Parcel constructor, so reading has one definition.
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    /** The lecture's image is its thumbnail, as in ContinueCourseItem. */
    fun getLectureImage(): String {
        return thumbnail
    }

    /** Length shown on a lecture row (m:ss); empty when unknown. */
    fun textDuration(): String {
        // The Int is widened to Float for the formatter; a null duration skips it.
        return duration?.let { DurationFormatter.formatDuration(it.toFloat()) } ?: ""
    }
}
