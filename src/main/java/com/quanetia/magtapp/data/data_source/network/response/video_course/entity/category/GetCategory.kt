/*
 * Holds one category from resultObj: its name, image, timestamps kept as strings, a deletion flag
 * and its nested subcategories.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category

data class GetCategory(
    val __v: Int,
    val _id: String,
    val categoryImage: String,
    val categoryName: String,
    val createdAt: String,
    val subCategories: List<SubCategory>,
    val updatedAt: String,
    val isDeleted: Boolean
)
