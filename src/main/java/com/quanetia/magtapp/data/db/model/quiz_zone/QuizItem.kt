/*
 * Gson-mapped quiz entry whose Kotlin property names differ from its JSON keys, each bound through
 * its SerializedName.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class QuizItem(
    @field:SerializedName("id")
    var quizId: String? = null,
    @field:SerializedName("category_id")
    var categoryId: String? = null,
    @field:SerializedName("category_name")
    var categoryName: String? = null,
    @field:SerializedName("name")
    var quizTitle: String? = null,
    @field:SerializedName("image")
    var quizImage: String? = null,
    @field:SerializedName("usersPlaying")
    var liveCount: Long? = null,
    @field:SerializedName("playedTime")
    var playedTimes: Long? = null,
    var isQuizPlayed: Boolean = false
)
