/*
 * Wraps a LocationData reply with nullable error and message fields.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.upload_location

data class UploadLocationResponse(
    val data: LocationData? = null,
    val error: Boolean? = null,
    val message: String? = null
) {
    /**
     * Requires non-null data and error exactly false; a missing error flag fails, just like error
     * true.
     */
    fun isDataValid(): Boolean =
        data != null && error == false
}
