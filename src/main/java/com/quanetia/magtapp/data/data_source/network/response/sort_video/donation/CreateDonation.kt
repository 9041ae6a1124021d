/*
 * Holds a created donation record and checks whether its required fields arrived.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.donation

data class CreateDonation(
    val userId: String? = null,
    val donorId: String? = null,
    val donorUName: String? = null,
    val donorUProfile: String? = null,
    val donationAmount :Double? = null,
    val videoId :String? = null,
    val email :String? = null,
    val order_id :String? = null,
    val id :String? = null
) {
    /**
     * Returns true only when every field except videoId is non-null, so a record missing only
     * videoId still passes.
     */
    fun isDataValid(): Boolean {

        return id != null && order_id != null && donorId != null && userId != null && donorUName != null && email != null && donorUProfile != null && donationAmount != null
    }
}
