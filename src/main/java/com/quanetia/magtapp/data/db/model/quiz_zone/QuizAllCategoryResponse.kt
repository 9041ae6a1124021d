/*
 * Carries one Gson-parsed page of DalleTecCategory items with an error flag, message and next-page
 * value.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class QuizAllCategoryResponse(
    var data : List<DalleTecCategory>?=null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    val message: String? = null,
    val next_page: String? = null,
)
