/*
 * Wraps a donation record with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.donation

data class VerifyDonationResponse(
    val data: VerifyDonation? = null,
    val error: Boolean? = null,
    val message: String? = null
) {
    /**
     * Null data, an invalid record, or a null error flag all yield false.
     */
    fun isDataValid(): Boolean = (data?.isDataValid()
        ?: false) && (error != null && error.not())
}
