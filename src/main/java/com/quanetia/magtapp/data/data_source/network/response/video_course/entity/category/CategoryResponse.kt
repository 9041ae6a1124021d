/*
 * Holds a category response: a success flag, three message strings and the list of categories in
 * resultObj.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category

data class CategoryResponse(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: List<GetCategory>,
    val success: Boolean
)
