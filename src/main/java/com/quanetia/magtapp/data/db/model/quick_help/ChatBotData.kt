/*
 * Holds the chatbot payload: the feature list plus the questions grouped by feature.
 */
package com.quanetia.magtapp.data.db.model.quick_help

data class ChatBotData(
    var featureList: MutableList<ChatBotFeature>? = null,
    var questionByFeature: MutableList<QuestionByFeature>? = null,
)
