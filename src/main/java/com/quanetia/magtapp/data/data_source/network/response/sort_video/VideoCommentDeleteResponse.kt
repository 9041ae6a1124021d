/*
 * Carries optional message and error strings, each null when not supplied.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoCommentDeleteResponse(
    val message: String? = null,
    val error: String? = null
)
