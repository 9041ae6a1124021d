/*
 * Holds a device ID, a device name and a messaging token, each of them optional.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class UserUpdateMessaging(
    val deviceId: String? = null,
    val deviceName: String? = null,
    val messagingToken: String? = null
) {
    /**
     * Valid only when all three are non-null; empty strings still pass.
     */
    fun isDataValid(): Boolean {
        return deviceId != null && deviceName != null && messagingToken != null
    }
}
