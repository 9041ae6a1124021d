/*
 * Gson fills this page of courses, and a body without "error" leaves it true; isDataValid tells a
 * page with courses from one without.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.sub_cat_courses

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

/**
 * One page of the courses in a sub-category; next_page is null on the last page.
 */
data class GetCourseFromSubCategoryResponse(
    @SerializedName("data")
    var data: List<Course>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
) {
    /**
     * Null or empty data both report invalid.
     */
    fun isDataValid(): Boolean {
        // let returns early with the emptiness test, so only a null list reaches the false below.
        data?.let {
            return it.isNotEmpty()
        }
        return false
    }
}
