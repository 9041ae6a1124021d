package com.quanetia.magtapp.data.data_source.network.response.sort_video

/**
 * Hashtag entry whose property names are matched to JSON keys as written.
 */
data class Hashtag(
    val tagId: String,
    val tagName: String,
    val bucketId: String,
    val bucketName: String,
    val groupTag: Boolean,
    val isAdult: Boolean,
    val tagHash: String
)
