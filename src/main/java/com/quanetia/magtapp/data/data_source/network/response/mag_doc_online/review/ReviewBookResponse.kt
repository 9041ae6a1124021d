/*
 * Holds the reply to a book review request, where isDataValid decides whether the request
 * succeeded.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class ReviewBookResponse(
    val error: Boolean? = null,
    val message: String? = null
) {
    fun isDataValid(): Boolean {
        // A missing error field counts as a failure, so a null error returns false, just as a true
        // one does.
        return error != null && !error
    }
}
