/*
 * Describes one course in an explore response, with price and timestamps kept as strings and
 * videos left as an untyped list.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore

data class ExploreVideo(
    val __v: Int,
    val _id: String,
    val category: String,
    val courseName: String,
    val createdAt: String,
    val owner: String,
    val coverImgUrl: String,
    val price: String,
    val updatedAt: String,
    val courseType: String,
    val videos: List<Any>
)
