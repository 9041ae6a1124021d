/*
 * Gson-mapped response carrying a DalleTecCategoryItem list and a DalleTecCategory list, along
 * with an error status, a message and a paging string.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class QuizHomeCategoryResponse(
    var data: List<DalleTecCategoryItem>? = null,
    var categories: List<DalleTecCategory>? = null,

    @field:SerializedName("error")
    var error: Boolean = true,

    @field:SerializedName("message")
    val message: String? = null,

    val next_page: String? = null
)
