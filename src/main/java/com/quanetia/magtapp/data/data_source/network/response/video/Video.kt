/*
 * Describes one video entry in a page of results; its own validity check is separate from the
 * list-level check in GetVideoResponse.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

data class Video (
    var id: String?,
    var video_id: String?,
    var thumbnail: String?,
    var url: String?,
    val position: Int?,
    val name: String?,
    val description: String?,
    var parent_id: String?,
    val duration: Int?
) {
    fun isDataValid() : Boolean {
        // A single null field, such as duration, makes the whole entry invalid.
        return  !(id == null || thumbnail == null || video_id == null || url == null || position == null
                || name == null || description == null || parent_id == null || duration == null)
    }
}
