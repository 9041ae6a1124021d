/*
 * Holds one course record as immutable values with no logic; equals, hashCode and copy are
 * generated over every field.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub

/**
 * The videos list is typed as Any, so each element's type must be checked before use.
 */
data class VideoCourse(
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
    val updatedAt: String,
    val videos: List<Any>
)
