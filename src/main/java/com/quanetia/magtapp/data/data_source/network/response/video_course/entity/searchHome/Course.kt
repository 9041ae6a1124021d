/*
 * Holds one search-home course record with its prices, publication and deletion flags, owner,
 * duration, timestamps and video list.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome

/**
 * category_id and sub_category_id are plain strings, and nothing here resolves them to Category
 * objects.
 */
data class Course(
    val __v: Int,
    val _id: String,
    val category_id: String,
    val courseName: String,
    val courseType: String,
    val coverImgUrl: String,
    val createdAt: String,
    val description: String,
    val discounted_price: Int,
    val isDeleted: Boolean,
    val is_published: Boolean,
    val mark_up_price: Int,
    val owner: String,
    val sub_category_id: String,
    val title: String,
    val total_duration: Int,
    val updatedAt: String,
    val videos: List<String>
)
