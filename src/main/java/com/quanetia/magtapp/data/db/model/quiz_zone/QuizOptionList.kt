/*
 * Holds one option's image and text; under Gson's default naming, the snake_case property names
 * are used as the JSON keys.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

data class QuizOptionList(
    var option_image: String? = null,
    var option_text: String? = null
)
