/*
 * Wraps a list of courses with no paging field; isDataValid is false when data is null or empty.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.recent_course

data class GetCourseListResponse(
    var data: List<Course>? = null,
    var error: Boolean = true,
    var message: String = ""
) {
    fun isDataValid(): Boolean {
        data?.let {
            return it.isNotEmpty()
        }
        return false
    }
}
