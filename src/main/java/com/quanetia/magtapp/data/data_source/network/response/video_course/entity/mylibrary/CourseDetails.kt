/*
 * Describes a course as stored in a library entry, adding category and subcategory ids, a title, a
 * description and a total duration to the explore fields, with videos held as a list of strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class CourseDetails(
    val __v: Int,
    val _id: String,
    val category: String,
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
    val videos: List<String>
)
