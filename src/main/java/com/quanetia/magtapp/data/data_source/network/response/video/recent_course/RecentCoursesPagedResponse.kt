/*
 * Holds one page of RecentCourse items; hasMoreItems is true only for a non-blank next_page, and
 * isDataValid is false for null or empty data.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.recent_course

data class RecentCoursesPagedResponse(
    var data: List<RecentCourse>? = null,
    var error: Boolean = true,
    var next_page: String? = null,
    var message: String = ""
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
