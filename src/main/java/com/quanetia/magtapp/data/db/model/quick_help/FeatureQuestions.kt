/*
 * One question paired with a nullable list of answer strings; both default to null.
 */
package com.quanetia.magtapp.data.db.model.quick_help

data class FeatureQuestions(
    var question: String? = null,
    var answer: MutableList<String>? = null,
)
