/*
 * Holds optional message and error strings, both defaulting to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoDeleteResponse(
    val message: String? = null,
    val error: String? = null
)
