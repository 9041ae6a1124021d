/*
 * Holds one search-home category record with its image, name, timestamps, deletion flag and
 * subcategory strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome

data class Category(
    val __v: Int,
    val _id: String,
    val categoryImage: String,
    val categoryName: String,
    val createdAt: String,
    val isDeleted: Boolean,
    val subCategories: List<String>,
    val updatedAt: String
)
