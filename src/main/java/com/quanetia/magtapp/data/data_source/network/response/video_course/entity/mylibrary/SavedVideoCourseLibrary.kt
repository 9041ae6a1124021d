/*
 * One saved entry for a userId, nesting a SavedCourseDetail and a VideoDetails next to its own id
 * and timestamps.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class SavedVideoCourseLibrary(
    val __v: Int,
    val _id: String,
    val course_details: SavedCourseDetail,
    val createdAt: String,
    val updatedAt: String,
    val userId: String,
    val video_details: VideoDetails
)
