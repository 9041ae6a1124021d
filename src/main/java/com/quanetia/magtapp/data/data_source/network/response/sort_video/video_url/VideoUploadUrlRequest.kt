/*
 * Carries the file name and file type for a video and its image, all required.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

data class VideoUploadUrlRequest(
    val videoFileName: String,
    val videoFileType: String,
    val imageFileName: String,
    val imageFileType: String
)
