/*
 * Holds optional message and error strings that stay null when omitted.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoReportedResponse(
    val message: String? = null,
    val error: String? = null
)
