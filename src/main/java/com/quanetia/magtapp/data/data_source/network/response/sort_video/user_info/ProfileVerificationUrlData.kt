/*
 * Groups three optional nested parts (front, back and pan) into one value.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class ProfileVerificationUrlData(
    val front: ProfileFrontUrlData? = null,
    val back: ProfileBackUrlData? = null,
    val pan: ProfilePanUrlData? = null
) {
    /**
     * True only when all three parts are present.
     */
    fun isDataValid(): Boolean {
        return front != null && back != null && pan != null
    }
}
