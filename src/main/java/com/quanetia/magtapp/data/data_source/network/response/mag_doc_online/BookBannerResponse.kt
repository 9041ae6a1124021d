/*
 * Pairs an error flag and message with one banner.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookBannerResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data:BookBannerData? = null
){
    /**
     * A null error counts as invalid, just as true does.
     */
    fun isDataValid(): Boolean {
        return error == false && data != null
    }
}
