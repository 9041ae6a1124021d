/*
 * Holds a list of user entries along with an error flag, a message and a next_page value.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend

data class UserSearchResponse(
    val data: List<UserSearchData>? = null,
    var error: Boolean = true,
    var message: String = "",
    val next_page: String? = null
) {
    /**
     * Returns true only when error is false and data has at least one entry, so a null or empty
     * list fails.
     */
    fun isDataValid(): Boolean {
        return !error && !data.isNullOrEmpty()
    }
}
