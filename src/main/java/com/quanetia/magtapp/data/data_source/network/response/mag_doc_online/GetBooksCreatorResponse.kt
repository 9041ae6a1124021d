/*
 * Wraps a list of books together with creator info and a paging link.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetBooksCreatorResponse(
    val data: List<Book>? = null,
    val creator: BookCreatorInfo? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null
) {
    /**
     * An empty list still passes here, and creator is not checked.
     */
    fun isDataValid() : Boolean {
        return data != null && error != null && !error
    }
}
