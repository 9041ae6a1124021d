/*
 * Wraps a page of BookContent entries with an error flag, message and next_page link.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetBookItemsResponse(
    val data: List<BookContent>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null
){
    /**
     * Needs non-empty data and an error flag that is present and false.
     */
    fun isDataValid() : Boolean {
        return data != null && data.isNotEmpty() && error != null && !error
    }

    /**
     * Any non-null next_page means more items; its content is not checked.
     */
    fun hasMoreItems() : Boolean {
        return next_page != null
    }
}
