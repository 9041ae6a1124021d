package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

data class Image(
    val signedRequest: String? = null,
    val url: String? = null
){
    fun isDataValid(): Boolean{
        // Both fields must be non-null; an empty string still passes, because only null is
        // rejected.
        return signedRequest != null && url != null
    }
}
