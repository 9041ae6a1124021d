/*
 * Carries one user's review, with its rating, message, timestamp and the identifiers and names of
 * the user, creator and parent item. Fields left out default to null, except rating and timestamp,
 * which default to 0, and message, which defaults to empty text.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class UserReviewData(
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
    val timestamp: Long = 0
)
