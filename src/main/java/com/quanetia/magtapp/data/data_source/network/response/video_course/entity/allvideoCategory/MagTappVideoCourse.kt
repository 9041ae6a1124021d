/*
 * One course within a category: its ids, names, cover image, flags, pricing and video strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory

/**
 * Only discounted_price and mark_up_price have defaults (0), so callers may omit them; price is a
 * String.
 */
data class MagTappVideoCourse(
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
    val videos: List<String>,
    val discounted_price:Int = 0,
    val mark_up_price:Int = 0
)
