/*
 * Response body of a saved-video request: a success flag and message texts wrapping one
 * SavedVideoList record.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity

data class GetSavedList(
        val description: String,
        val displayMessage: String,
        val message: String,
        val resultObj: SavedVideoList,
        val success: Boolean
)
