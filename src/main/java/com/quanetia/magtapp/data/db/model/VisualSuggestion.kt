/*
 * Holds one visual search suggestion; wordMeaning formats it for display.
 */
package com.quanetia.magtapp.data.db.model


data class VisualSuggestion(
        var word: String? = null,
        var image: String? = null,
        var meaning: String? = null
) {
    fun isValid() = !word.isNullOrBlank()

    val wordMeaning: String?
        get() {
            // For example, word "sun" with meaning "star" gives "sun - star", a blank meaning
            // gives "sun", and a blank word gives "".
            return if (isValid()) {
                if (meaning?.isNotBlank() == true) "$word - $meaning" else word
            } else {
                ""
            }
        }
}
