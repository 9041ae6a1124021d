/*
 * Wraps one page of BookItem entries; next_page is carried but not checked.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetBooksResponse(
    val data: List<BookItem>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null
){
    /**
     * A null error fails the check, so a response without an error flag counts as invalid.
     */
    fun isDataValid() : Boolean {
        return data != null && data.isNotEmpty() && error != null && !error
    }
}
