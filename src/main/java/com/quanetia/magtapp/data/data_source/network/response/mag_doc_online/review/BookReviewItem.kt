/*
 * Holds one review entry with mostly nullable fields and an integer rating that defaults to zero.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class BookReviewItem(
    val id: String? = null,
    val message: String? = null,
    val userName: String? = null,
    val userId: String? = null,
    val userImage: String? = null,
    val timestamp: Long? = null,
    val rating: Int = 0
) {
    /**
     * Requires id, message, userName, userId and timestamp to be non-null, while userImage may
     * stay null.
     */
    fun isDataValid(): Boolean {
        return id != null && message != null && userName != null && userId != null && timestamp != null
    }
}
