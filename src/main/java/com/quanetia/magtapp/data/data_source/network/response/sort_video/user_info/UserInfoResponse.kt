/*
 * Response envelope that pairs an error flag and a message with a UserInfoItem payload.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class UserInfoResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: UserInfoItem? = null
) {
    /**
     * Needs a payload and an explicit false error flag; the message is ignored.
     */
    fun isDataValid(): Boolean {
        return data != null && error != null && error == false
    }
}
