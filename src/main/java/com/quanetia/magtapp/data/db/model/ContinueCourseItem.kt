/*
 * Holds one lecture's watch progress and formats the remaining play time as text; getLectureImage
 * returns thumbnail unchanged.
 */
package com.quanetia.magtapp.data.db.model

import java.util.Date

data class ContinueCourseItem(
    var videoId: String,
    var name: String,
    var description: String,
    var thumbnail: String,
    var url: String,
    var index: Int,
    var courseId: String,
    var courseName: String,
    var duration: Int?,
    var playedTill: Int,
    var lastPlayed: Date
) {
    fun getLectureImage(): String {
        return thumbnail
    }

    /**
     * Subtracts playedTill from duration and splits the seconds into hours, minutes and seconds:
     * 3725 gives "01 Hrs 02 min 05 sec left" and 125 gives "02 min 05 sec left". A null duration
     * yields "0 sec left".
     */
    fun timeLeft(): String {
        return if (duration == null) {
            "0 sec left"
        } else {
            val timeInSeconds = duration!! - playedTill
            val hours = timeInSeconds / 3600
            val minutes = timeInSeconds % 3600 / 60
            val seconds = timeInSeconds % 60
            if (hours > 0) {
                String.format("%02d Hrs %02d min %02d sec left", hours, minutes, seconds)
            } else {
                String.format("%02d min %02d sec left", minutes, seconds)
            }
        }
    }

    override fun toString(): String {
        return "Course name is $name" + " and course id is $courseId"
    }

}
