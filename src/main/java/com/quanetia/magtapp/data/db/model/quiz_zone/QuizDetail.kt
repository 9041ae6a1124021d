/*
 * Describes one quiz as Gson reads it: identity, category, title, image, rules, reward and fee,
 * timing, live and play counts, and its questions.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields take the given JSON keys, so "name" fills quizTitle and "usersPlaying" fills
 * liveCount, while the rest use their own names. Every field defaults to null except questionList,
 * which starts as an empty list.
 */
data class QuizDetail(
    @SerializedName("id")
    var quizId: String? = null,
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("category_name")
    var categoryName: String? = null,
    @SerializedName("name")
    var quizTitle: String? = null,
    @SerializedName("image")
    var quizImage: String? = null,
    var instructions: String? = null,
    var reward: String? = null,
    var visual_quiz: Boolean? = null,
    var endsOn: Long? = null,
    var timestamp: Long? = null,
    var entryFee: String? = null,
    var quizTime: String? = null,
    var subCategoryName: String? = null,
    var quiz_date: Long? = null,
    var rewardType: String? = null,
    var category_quiz_date: String? = null,
    var entryFeeType: String? = null,
    var parent_id: String? = null,
    var type: String? = null,
    @SerializedName("usersPlaying")
    var liveCount: Long? = null,
    @SerializedName("playedTime")
    var playedTimes: Long? = null,
    @SerializedName("questions")
    var questionList: List<QuizQuestionList> = mutableListOf()
)
