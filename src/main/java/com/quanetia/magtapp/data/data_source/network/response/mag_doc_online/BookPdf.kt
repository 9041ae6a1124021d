/*
 * Holds the signedRequest and url pair for a book PDF.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookPdf(
    val signedRequest: String? = null,
    val url: String? = null

) {

    /**
     * False if either field is null.
     */
    fun isDataValid(): Boolean {
        return signedRequest != null &&
                url != null
    }
}
