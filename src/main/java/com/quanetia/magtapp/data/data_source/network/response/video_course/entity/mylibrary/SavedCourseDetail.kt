/*
 * Describes one course nested in a saved entry: ids, names, cover image, price, publish and delete
 * flags, timestamps, and its videos. The price is kept as a String and total_duration as an Int,
 * while videos holds plain Strings rather than nested objects.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class SavedCourseDetail(
    val __v: Int,
    val _id: String,
    val category_id: String,
    val courseName: String,
    val courseType: String,
    val coverImgUrl: String,
    val createdAt: String,
    val description: String,
    val isDeleted: Boolean,
    val is_published: Boolean,
    val owner: String,
    val price: String,
    val sub_category_id: String,
    val title: String,
    val total_duration: Int,
    val updatedAt: String,
    val videos: List<String>
)
