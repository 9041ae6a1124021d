/*
 * Groups the default and original URL entries, and checks only that both exist; each entry's own
 * field check is separate.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class ProfileUrlData(
    val default: DefaultUrlData? = null,
    val original: OriginalUrlData? = null
) {
    fun isDataValid(): Boolean {
        if (default != null && original != null) {
            return true
        }
        return false
    }
}
