/*
 * Holds one sub-category's own fields plus the VideoCourse records it contains, so courses nest
 * inside sub-categories.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub

data class VideoCourseSubCategory(
    val __v: Int,
    val _id: String,
    val courses: List<VideoCourse>,
    val createdAt: String,
    val subCategoryImage: String,
    val subCategoryName: String,
    val updatedAt: String
)
