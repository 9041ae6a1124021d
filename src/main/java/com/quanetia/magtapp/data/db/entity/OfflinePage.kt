/*
 * Holds a saved page's URL, storage location and title, with sync and deletion flags and an
 * optional server id.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

data class OfflinePage(
    val url: String,
    var location: String,
    val title: String = "",
    val time: Date = Date(),
    val iconUrl: String = "",
    var isSynced: Boolean = false,
    var isDeleted: Boolean = false,
    var serverId: String? = null
)
