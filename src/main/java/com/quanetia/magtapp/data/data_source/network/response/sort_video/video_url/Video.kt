package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

data class Video(
    val signedRequest: String? = null,
    val url: String? = null
){
    fun isDataValid() : Boolean{
        // As in Image, valid only when signedRequest and url are both non-null; empty strings
        // pass.
        return signedRequest != null && url != null
    }
}
