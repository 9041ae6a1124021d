/*
 * Holds one donation record from a verify-donation reply, with every field nullable and defaulting
 * to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.donation

data class VerifyDonation(
    val userId: String? = null,
    val donorId: String? = null,
    val donorUName: String? = null,
    val donorUProfile: String? = null,
    val donationAmount: Double? = null,
    val videoId: String? = null,
    val email: String? = null,
    val order_id: String? = null,
    val _id: String? = null,
    val addedOn: String? = null
) {
    /**
     * True only when all eight checked fields are non-null; videoId and addedOn are not checked
     * and may be missing.
     */
    fun isDataValid(): Boolean = _id != null
            && order_id != null
            && donorId != null
            && userId != null
            && donorUName != null
            && email != null
            && donorUProfile != null
            && donationAmount != null
}
