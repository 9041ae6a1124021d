/*
 * Gson-mapped response holding one QuizDetail, an error flag, a message and a next_page string.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class QuizDetailResponse(
    var data: QuizDetail? = null,

    @field:SerializedName("error")
    var error: Boolean = true,

    @field:SerializedName("message")
    val message: String = "",

    val next_page: String = ""
)
