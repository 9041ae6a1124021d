/*
 * Holds one page of course search results, with an error flag that defaults to true, a message and
 * a total count.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.course_search

import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

data class CourseSearchResponse(
    var data: List<Course>? = null,
    var error: Boolean = true,
    var message: String = "",
    var next_page: String? = null,
    val total: Int
) {
    fun isDataValid(): Boolean = !(data.isNullOrEmpty())

    /**
     * A next_page that holds only whitespace counts as no further page.
     */
    fun isMoreDataThere(): Boolean = !(next_page.isNullOrBlank())
}
