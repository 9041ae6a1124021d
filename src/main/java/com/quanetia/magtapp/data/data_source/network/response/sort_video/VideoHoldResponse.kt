/*
 * Carries a nullable message and a nullable error string, each defaulting to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoHoldResponse(
    val message: String? = null,
    val error: String? = null
)
