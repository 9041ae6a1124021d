/*
 * Wraps book metadata with an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class GetBookMetaResponse(
    val data: BookMetaData? = null,
    val error: Boolean? = null,
    val message: String? = null,
) {
    /**
     * A null error also fails, so only present data with error explicitly false passes.
     */
    fun isDataValid(): Boolean {
        return data != null && error != null && error == false
    }
}
