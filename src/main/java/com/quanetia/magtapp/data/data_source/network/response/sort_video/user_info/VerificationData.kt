/*
 * Holds a user's verification details; every field defaults to null or an empty list.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

data class VerificationData(
        val status: String? = null,
        val profileCategory: String? = null,
        val verificationFiles: List<String> = ArrayList(),
        val verificationReason : String? = null,
        val socialAccounts: List<String> = ArrayList(),
        val message: String? = null,
        val phoneNumber: String? = null
) {
    /**
     * Valid when status is neither null nor empty; no other field is checked.
     */
    fun isDataValid(): Boolean {
        return !status.isNullOrEmpty()
    }

}
