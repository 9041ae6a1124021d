/*
 * Groups a rating count and average with optional review data; every field defaults to zero or
 * null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review

data class BookMetaData(
    val rating_count: Int = 0,
    val average_rating: Float = 0f,
    val review_proportion: String? = null,
    val book_data_hash: String? = null,
    val last_review: LastReviewData? = null,
    val user_review: UserReviewData? = null,
)
