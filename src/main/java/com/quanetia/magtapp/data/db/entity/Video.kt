package com.quanetia.magtapp.data.db.entity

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
) {
    /** The lecture's image is its thumbnail, as in ContinueCourseItem. */
    fun getLectureImage(): String {
        return thumbnail
    }

    /** Length shown on a lecture row (m:ss); empty when unknown. */
    fun textDuration(): String {
        return duration?.let { DurationFormatter.formatDuration(it.toFloat()) } ?: ""
    }
}
