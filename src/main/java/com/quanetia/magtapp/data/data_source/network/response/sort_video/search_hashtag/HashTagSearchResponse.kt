/*
 * Holds one page of hashtag search hits with an error flag, a message and a next_page value.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag

/**
 * Built with no arguments, error starts true and message empty, while data and next_page start
 * null.
 */
data class HashTagSearchResponse(
    val data: List<HashTagSearchData?>? = null,
    var error: Boolean = true,
    var message: String = "",
    val next_page: String? = null
)
