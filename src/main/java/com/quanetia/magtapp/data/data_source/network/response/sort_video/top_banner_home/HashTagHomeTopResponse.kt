/*
 * Parsed reply pairing an error flag and message with a non-null HashTagHomeTopData payload.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

data class HashTagHomeTopResponse(
    val error: Boolean,
    val message: String,
    val data: HashTagHomeTopData
)
