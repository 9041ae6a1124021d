/*
 * Records one user's library entry for a course: the embedded CourseDetails, watched duration and
 * percent, completion flag and last watched video id.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class CourseLibrary(
    val _id: String,
    val courseDetails: CourseDetails,
    val createdAt: String,
    val isCompleted: Boolean,
    val total_duration_watched: Int,
    val updatedAt: String,
    val userId: String,
    val watch_percent: Double,
    val lastWatchedVideoId: String
)
