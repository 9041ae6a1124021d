/*
 * A page of course categories, where next_page tells whether another page can be requested.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response

data class GetCourseCategoriesResponse(
    val data: List<CategoryItem>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null
) {
    fun isDataValid() = !data.isNullOrEmpty() && error == false

    /**
     * A blank next_page, such as only spaces, means there is no further page.
     */
    fun hasMoreItems() = next_page != null && !next_page.isBlank()
}
