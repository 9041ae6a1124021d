/*
 * One chatbot feature with an id and a name, both nullable and defaulting to null.
 */
package com.quanetia.magtapp.data.db.model.quick_help

data class ChatBotFeature(
    var id: String? = null,
    var name: String? = null,
)
