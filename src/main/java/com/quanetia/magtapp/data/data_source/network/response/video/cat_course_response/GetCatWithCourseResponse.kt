/*
 * A page of categories with their courses. It counts as valid only when the list is non-empty and
 * error is explicitly false, so a null error fails.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response

data class GetCatWithCourseResponse(
    val data: List<CourseCategoryItem>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null,
) {
    fun isDataValid() = !data.isNullOrEmpty() && error == false
}
