/*
 * Holds the saved-videos reply: success flag, three message strings, and a list of
 * SavedVideoCourseLibrary entries.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class GetSavedVideoResponse(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: List<SavedVideoCourseLibrary>,
    val success: Boolean
)
