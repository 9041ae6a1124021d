/*
 * Envelope for the username availability reply.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.available_username

data class AvailableUsernameResponse(
    val data: AvailableUsername? = null,
    var error: Boolean = true,
    var message: String = ""
) {
    /**
     * Checks only that data is non-null; the error flag and message are ignored.
     */
    fun isDataValid(): Boolean = data != null
}
