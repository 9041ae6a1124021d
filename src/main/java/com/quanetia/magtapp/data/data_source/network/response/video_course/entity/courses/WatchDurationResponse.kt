/*
 * Holds one user's watch progress for one course as an immutable value.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses

/**
 * Nothing here ties isCompleted to watch_percent or total_duration_watched.
 */
data class WatchDurationResponse(
    val __v: Int,
    val _id: String,
    val courseId: String,
    val createdAt: String,
    val isCompleted: Boolean,
    val total_duration_watched: Int,
    val updatedAt: String,
    val userId: String,
    val watch_percent: Double
)
