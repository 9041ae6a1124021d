/*
 * Carries one page of a creator's courses and the next-page value that decides whether another
 * page exists.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.creator_courses

import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

data class CreatorCoursesResponse(
    var data: List<Course>? = null,
    var error: Boolean = true,
    var message: String = "",
    var next_page: String?
) {
    /**
     * Unlike the search response, a next_page holding only whitespace still reports more items.
     */
    fun hasMoreItems(): Boolean = !(next_page.isNullOrEmpty())
    fun isDataValid(): Boolean = !(data.isNullOrEmpty())
}
