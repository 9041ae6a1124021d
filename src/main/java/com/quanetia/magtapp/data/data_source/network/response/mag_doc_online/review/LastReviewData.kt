/*
 * Holds a single review with parent, creator and user fields; unlike BookReviewItem, message and
 * timestamp are non-null, defaulting to an empty string and zero.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class LastReviewData(
    val rating: Int = 0,
    val parent_name: String? = null,
    val userImage: String? = null,
    val parent_id: String? = null,
    val creatorId: String? = null,
    val creatorName: String? = null,
    val id: String? = null,
    val type: String? = null,
    val userName: String? = null,
    val message: String = "",
    val userId: String? = null,
    val timestamp: Long = 0L
)
