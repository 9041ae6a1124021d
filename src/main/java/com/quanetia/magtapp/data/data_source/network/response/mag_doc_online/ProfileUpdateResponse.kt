/*
 * Profile update response carrying creator info.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class ProfileUpdateResponse(
        val error: Boolean? = null,
        val message: String? = null,
        val data: BookCreatorInfo? = null

) {
    fun isDataValid(): Boolean {
        // Creator data must be present, and a null error fails.
        return data != null && error == false
    }
}
