/*
 * Holds one quiz question parsed by Gson: its text or image options, the stored correct answer and
 * the user's answer, with correctAnswer turning correctans into an Int.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import app.helpers.isCollectionNotEmpty
import com.google.gson.annotations.SerializedName

data class QuizQuestionList(
    @SerializedName("id")
    var questionId: String = "",
    var question: String? = null,
    var index: Int? = null,
    var timestamp: Long?=null,
    var visual_quiz:Boolean? = null,
    @SerializedName("image")
    var questionImage: String? = null,
    var option_image_1: String? = null,
    var option_image_2: String? = null,
    var option_image_3: String? = null,
    var option_image_4: String? = null,
    var option1: String? = null,
    var option2: String? = null,
    var option3: String? = null,
    var option4: String? = null,
    var correctans: String? = null,
    var description: String? = null,
    var type: String? = null,
    var userAnswer:String = ""

){
    // correctans may hold several comma-separated values; the last one is used, 1 is the fallback
    fun correctAnswer(): Int{
        return try{
            // For example, "2,4" splits into "2" and "4" and yields 4, while a lone "3" skips the
            // split and yields 3.
            if (!correctans.isNullOrEmpty() && correctans?.contains(",") == true) {
                correctans?.split(",")?.let {
                    if (it.isCollectionNotEmpty())
                        it.last()?.let { it1 -> Integer.parseInt(it1) }
                    else 1
                } ?: 1
            } else correctans?.let { Integer.parseInt(it) } ?: 1
        } catch (e: NumberFormatException){
            // Any part that is not a number, such as the empty tail in "2,", ends here and yields
            // 1.
            1
        }
    }
}
