/*
 * Response envelope for ProfileVerificationUrlData, valid only when the nested data passes its own
 * isDataValid and error is false rather than null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class GetProfileVerificationUrlResponse(
    val data: ProfileVerificationUrlData? = null,
    val error: Boolean? = null,
    val message: String? = null
) {
    fun isDataValid(): Boolean {
        if (data != null && data.isDataValid() && error != null && !error) {
            return true
        }
        return false
    }
}
