/*
 * Holds one video course as an immutable value; each property is non-null with no default, so all
 * must be supplied.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses

/**
 * Here total_duration is a String and videos holds strings; price and timestamps stay unparsed
 * strings.
 */
data class MagTappVideoCourses(
    val __v: Int,
    val _id: String,
    val category: String,
    val courseName: String,
    val createdAt: String,
    val owner: String,
    val courseType: String,
    val title: String,
    val coverImgUrl: String,
    val updatedAt: String,
    val category_id: String,
    val sub_category_id: String,
    val price: String,
    val total_duration: String,
    val description: String,
    val videos: List<String>
)
