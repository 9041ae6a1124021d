/*
 * Groups search-home categories and courses, and either list may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome

data class GetSearchVideoCourseResponse(
    val categories: List<Category>?,
    val courses: List<Course>?
)
