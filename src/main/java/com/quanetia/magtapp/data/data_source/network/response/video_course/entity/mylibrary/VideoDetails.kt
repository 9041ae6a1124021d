/*
 * Holds one video record of a course, with its metadata, thumbnail and video URLs and timestamps.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class VideoDetails(
    val __v: Int,
    val _id: String,
    val courseId: String,
    val createdAt: String,
    val isDeleted: Boolean,
    val metadata: Metadata,
    val thumbnailUrl: String,
    val updatedAt: String,
    val videoUrl: String
)
