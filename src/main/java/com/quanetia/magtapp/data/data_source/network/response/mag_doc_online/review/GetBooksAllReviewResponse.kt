/*
 * Wraps a review list with an error flag, a message and a next_page value.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class GetBooksAllReviewResponse(
    val data: List<BookReviewItem>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null,
) {
    /**
     * An empty list fails just like a null one, and error must be explicitly false.
     */
    fun isDataValid(): Boolean {
        return data != null && data.isNotEmpty() && error != null && error == false
    }
}
