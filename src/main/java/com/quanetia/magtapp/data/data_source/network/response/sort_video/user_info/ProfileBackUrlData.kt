/*
 * Back-side entry with a signedRequest and url, counted valid only when neither field is null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class ProfileBackUrlData(
    val signedRequest: String? = null,
    val url: String? = null
) {
    fun isDataValid(): Boolean {
        if (signedRequest != null && url != null) {
            return true
        }
        return false
    }
}
