/*
 * Room entity for bookmarks keyed by url, so there is one row per url; the flags and serverId
 * track favourite, sync and deletion state.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Bookmark(
    @PrimaryKey
    val url: String,
    val title: String = "",
    val time: Date = Date(),
    val isFavourite: Boolean = false,
    val iconUrl: String = "",
    var isSynced : Boolean = false,
    var isDeleted : Boolean = false,
    var serverId: String? = null
)
