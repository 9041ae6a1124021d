/*
 * Response envelope for ProfileUrlData, valid only when the nested data passes its own check and
 * error is present and false.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class GetProfileUrlResponse(
    val data: ProfileUrlData? = null,
    val error: Boolean? = null,
    val message: String? = null
) {
    fun isDataValid(): Boolean {
        // A null error flag fails this test just as true does.
        if (data != null && data.isDataValid() && error != null && !error) {
            return true
        }
        return false
    }
}
