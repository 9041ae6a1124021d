/*
 * Paged book list response with creator info.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetMyBookResponse(
        val data: List<Book>? = null,
        val creator: BookCreatorInfo? = null,
        val error: Boolean? = null,
        val message: String? = null,
        val next_page: String? = null
) {
    fun isDataValid(): Boolean {
        // Only error is checked, so null or empty data still passes.
        return (error == false)

    }
}
