/*
 * Records an opened item with its title, target URI and type; lastOpened defaults to construction
 * time.
 */
package com.quanetia.magtapp.data.db.model

import java.util.Date

data class ContinueReading(
    val title: String? = null,
    val lastOpened: Date = Date(),
    val destinationUri: String? = null,
    val itemType: String? = null
) {
    companion object {
        const val ITEM_TYPE_DOCUMENT = "document"
        const val ITEM_TYPE_WEBSITE = "website"
    }
}
