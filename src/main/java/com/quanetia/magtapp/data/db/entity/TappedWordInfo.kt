/*
 * Carries a word's translation, explanation, audio and image fields, most of them nullable, along
 * with saved, quiz-use, language and sync state.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class TappedWordInfo(
    var word: String="",
    var word_hindi: String? = null,
    var image: String? = null,
    var is_temp: Boolean? = null,
    var word_explain: String? = null,
    var word_explain_audio: String? = null,
    var word_hindi_audio: String? = null,
    var detailexplanation : String ? = null,
    var bold: String? = null,
    var word_audio: String? = null,
    var isSaved: Boolean = false,
    var usedInQuiz: Boolean = false,
    var language: String = "hindi",
    var lastModified: Date? = null,
    var isSynced: Boolean? = null
)
