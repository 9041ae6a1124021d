/*
 * Gson-mapped visual search payload whose fields each default to empty.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName

data class VisualSearchData(
        @SerializedName("word")
        var word: String = "",
        @SerializedName("language")
        var language: String = "",
        @SerializedName("suggestions")
        var suggestions: List<VisualSuggestion> = emptyList()
) {
    /**
     * Valid once any suggestion exists; suggestions are not checked one by one.
     */
    fun isValid() = !suggestions.isEmpty()
}
