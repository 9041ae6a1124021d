/*
 * Holds a Gson-parsed category whose JSON name fills type and whose quizzes array becomes
 * quizItemList.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class DalleTecCategoryItem(
    var id: String? = null,
    @SerializedName("name")
    var type: String? = null,
    var image: String? = null,
    @SerializedName("quizzes")
    var quizItemList: List<QuizItem>? = null
)
