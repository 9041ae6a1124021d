/*
 * Response envelope holding an error flag, a message and a user-name payload.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class UserAutoRegisterResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: IxvaRenUserName? = null
) {
    /**
     * A missing error flag counts as invalid, and the payload's own isDataValid is not called.
     */
    fun isDataValid(): Boolean {
        return data != null && error != null && error == false
    }
}
