/*
 * Holds one course from a sub-category listing as an immutable value with no logic of its own.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video

/**
 * Unlike MagTappVideoCourses, total_duration is an Int and videos is an untyped List<Any>.
 */
data class SubCategoryVideoCourse(
    val __v: Int,
    val _id: String,
    val category_id: String,
    val courseName: String,
    val courseType: String,
    val coverImgUrl: String,
    val createdAt: String,
    val description: String,
    val owner: String,
    val price: String,
    val sub_category_id: String,
    val title: String,
    val total_duration: Int,
    val updatedAt: String,
    val videos: List<Any>
)
