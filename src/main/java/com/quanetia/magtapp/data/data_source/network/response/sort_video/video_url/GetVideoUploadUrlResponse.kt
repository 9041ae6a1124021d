package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

data class GetVideoUploadUrlResponse(
    val data: VideoUploadUrlData? = null,
    val error: Boolean? = null,
    val message: String? = null
){
    fun isDataValid(): Boolean {
        // True only when data passes its own check and error is exactly false, so a null error
        // also fails.
        return data?.isDataValid() == true && error == false
    }
}
