/*
 * Pairs a nullable signedRequest with a url, and counts the pair as usable only when both are
 * present, whatever their content.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class DefaultUrlData(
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
