/*
 * Holds one page of course creators from a network response; a non-blank next_page means more
 * pages exist, and null or empty data counts as invalid.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.creator_response

data class CourseCreatorListResponse(
    var data: List<Creators>? = null,
    var error: Boolean = true,
    var message: String = "",
    var next_page: String? = null
) {
    fun hasMoreItems(): Boolean {
        return !next_page.isNullOrBlank()
    }
    fun isDataValid(): Boolean {
        data?.let {
            return it.isNotEmpty()
        }
        return false
    }
}
