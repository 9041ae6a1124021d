/*
 * Wraps an optional user name; it counts as valid once that name is non-null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class IxvaRenUserName(
    val userName: String? = null
) {
    fun isDataValid(): Boolean {
        return userName != null
    }
}
