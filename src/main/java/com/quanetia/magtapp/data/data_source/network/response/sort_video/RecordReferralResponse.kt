/*
 * Wraps a referral recording reply whose fields all may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

// ✅ Container API Response
data class RecordReferralResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: String? = null
) {
    /**
     * A null error, like true, makes this false.
     */
    fun isDataValid(): Boolean = data != null && error == false
}
