package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

data class PostUploadResponse(
    val data: VideoShortsItem? = null,
    val error: Boolean? = null,
    val message: String? = null
){
    fun isDataValid(): Boolean {
        // Needs an id on the returned item and error exactly false; null data or a null error both
        // fail.
        return data?.id != null && error == false
    }
}
