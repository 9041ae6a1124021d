/*
 * Gson-parsed page of QuizItem entries with message and next_page; error stays true when the JSON
 * omits it.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class QuizByCategoryResponse(
    @SerializedName("data")
    var data: List<QuizItem>? = null,

    @SerializedName("error")
    var error: Boolean = true,

    @SerializedName("message")
    val message: String? = null,

    val next_page: String? = null,
)
