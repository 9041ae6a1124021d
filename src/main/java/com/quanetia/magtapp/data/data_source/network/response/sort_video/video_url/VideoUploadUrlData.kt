/*
 * Holds optional video and image parts; isDataValid returns true only when both are non-null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

data class VideoUploadUrlData(
    val video: Video? = null,
    val image: Image? = null
) {
    fun isDataValid(): Boolean {
        return (video != null) and (image != null)
    }
}
