/*
 * Holds one subcategory nested inside GetCategory: its name, image, timestamps as strings, a
 * deletion flag, _id and __v.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category

data class SubCategory(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val isDeleted: Boolean,
    val subCategoryImage: String,
    val subCategoryName: String,
    val updatedAt: String
)
