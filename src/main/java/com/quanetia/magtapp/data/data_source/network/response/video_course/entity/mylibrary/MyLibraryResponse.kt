/*
 * Has the same status and message fields as GetSavedVideoResponse, but resultObj carries
 * CourseLibrary items.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class MyLibraryResponse(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: List<CourseLibrary>,
    val success: Boolean
)
