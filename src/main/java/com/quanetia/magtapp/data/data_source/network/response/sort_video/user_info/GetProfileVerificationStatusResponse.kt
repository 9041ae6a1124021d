/*
 * Response envelope for VerificationData, valid only when error is explicitly false and a payload
 * is present.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class GetProfileVerificationStatusResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: VerificationData? = null
) {
    fun isDataValid(): Boolean {
        // The payload is only null-checked here, with no nested validity call.
        if (error != null && !error && data != null) {
            return true
        }
        return false
    }
}
