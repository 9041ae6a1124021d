/*
 * Groups FeatureQuestions entries under a feature string; the list may be null or empty.
 */
package com.quanetia.magtapp.data.db.model.quick_help

data class QuestionByFeature(
    var feature: String? = null,
    var questions: MutableList<FeatureQuestions>? = null,
)
