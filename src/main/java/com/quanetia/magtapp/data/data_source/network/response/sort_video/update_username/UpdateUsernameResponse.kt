/*
 * Reply wrapper whose fields all default to null when absent; isDataValid decides whether data is
 * usable.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username

data class UpdateUsernameResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: Data? = null
) {
    /**
     * True only when data is present and error is explicitly false, so a null error counts as
     * invalid.
     */
    fun isDataValid(): Boolean =
        data != null && error == false
}
