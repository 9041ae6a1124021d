/*
 * A suggestion entry whose lastOpened defaults to the moment the object is created when no date is
 * passed.
 */
package com.quanetia.magtapp.data.db.model

import java.util.Date

data class SuggestionItem(
    val title: String? = null,
    val lastOpened: Date = Date(),
    val destinationUri: String? = null,
    val itemType: String? = null,
    val image: String? = null
) {
    /**
     * Values meant for itemType, although the field is a plain string that is never checked
     * against them.
     */
    companion object {
        const val ITEM_TYPE_SEARCH_KEYWORD = "search_keyword"
        const val ITEM_TYPE_DOCUMENT_SEARCH = "document_search"
        const val ITEM_TYPE_VISUAL_SEARCH = "visual_search"
        const val ITEM_TYPE_RECENTLY_VISITED_WEBSITE = "recently_visited_website"
    }
}
