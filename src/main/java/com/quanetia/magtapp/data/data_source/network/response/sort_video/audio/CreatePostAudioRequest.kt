/*
 * Groups a track's id, name, file path and duration as plain values.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.audio

data class CreatePostAudioRequest(
    val id: String,
    val name: String,
    val filePath : String,
    val duration : Int
)
