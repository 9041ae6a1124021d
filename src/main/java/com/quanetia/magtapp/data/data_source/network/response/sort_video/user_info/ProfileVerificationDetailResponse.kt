/*
 * Carries just an error flag and message, so success means error is explicitly false, and a
 * missing flag counts as failure.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class ProfileVerificationDetailResponse(
    val error: Boolean? = null,
    val message: String? = null
) {
    fun isDataValid(): Boolean {
        if (error != null && !error) {
            return true
        }
        return false
    }
}
