/*
 * Response envelope whose payload is the device messaging record.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class UserUpdateMessagingResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: UserUpdateMessaging? = null
) {
    /**
     * Checks only the envelope; it does not call the payload's own isDataValid.
     */
    fun isDataValid(): Boolean {
        return data != null && error != null && error == false
    }
}
